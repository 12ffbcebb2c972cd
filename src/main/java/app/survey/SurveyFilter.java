package app.survey;

import java.util.Objects;

/** One survey asset: its path on the server and in the cache, its version and its type. */
public final class SurveyFilter {
    public final String resourcePath;
    public final String version;
    public final AssetType mediaType;

    public SurveyFilter(String resourcePath, String version, AssetType mediaType) {
        this.resourcePath = resourcePath;
        this.version = version;
        this.mediaType = mediaType;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SurveyFilter)) {
            return false;
        }
        SurveyFilter filter = (SurveyFilter) other;
        return resourcePath.equals(filter.resourcePath) && version.equals(filter.version) && mediaType == filter.mediaType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(resourcePath, version, mediaType);
    }

    @Override
    public String toString() {
        return "Asset(" + resourcePath + ", " + version + ", " + mediaType + ')';
    }
}
