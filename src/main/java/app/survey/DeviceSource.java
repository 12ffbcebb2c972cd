package app.survey;

/** The device's local survey store (the asset cache). */
public interface DeviceSource extends SurveyService {
}
