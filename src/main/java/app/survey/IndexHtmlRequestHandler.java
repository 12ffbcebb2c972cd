package app.survey;

import domain.UseCase;

import java.util.ArrayList;
import java.util.List;

public final class IndexHtmlRequestHandler extends UseCase {
    public final SurveyRepository2 handler;

    public IndexHtmlRequestHandler(SurveyRepository2 surveyRepository2) {
        this.handler = surveyRepository2;
    }

    @Override
    public final Result load(Object obj) {
        Result failure;
        List arrayList = (List) obj;
        if (arrayList == null) {
            // Null input returns MissingInput without calling the repository.
            failure = Result.Failure.MissingInput.INSTANCE;
        } else {
            SurveyRepository2 surveyRepository2 = this.handler;
            // The input is copied, so the caller's list is not changed. Duplicates are kept, so an
            // index entry already in the input appears twice.
            ArrayList arrayList2 = new ArrayList();
            arrayList2.addAll(arrayList);
            // The index page is always fetched together with the requested assets.
            arrayList2.add(new SurveyFilter("/index.html", "", AssetType.WEB_ASSET));
            failure = surveyRepository2.fetchSurveysByFilters(arrayList2);
        }
        return failure;
    }
}
