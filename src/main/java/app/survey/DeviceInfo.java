package app.survey;

/** Device facts handed to the survey page, as JSON text. */
public final class DeviceInfo {
    public final String json;

    public DeviceInfo(String json) {
        this.json = json;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceInfo && json.equals(((DeviceInfo) other).json);
    }

    @Override
    public int hashCode() {
        return json.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceInfo(" + json + ')';
    }
}
