/*
 * Value type for one survey asset whose equality and hash both use path, version and type, so two
 * assets that agree on all three count as one key in hash-based sets and maps.
 */
package app.survey;

import java.util.Objects;

/** One survey asset: its path on the server and in the cache, its version and its type. */
public final class SurveyAsset {
    public final String resourcePath;
    public final String version;
    public final AssetType mediaType;

    public SurveyAsset(String resourcePath, String version, AssetType mediaType) {
        this.resourcePath = resourcePath;
        this.version = version;
        this.mediaType = mediaType;
    }

    @Override
    public boolean equals(Object other) {
        // The instanceof test also rejects null, so equals(null) is false without a separate
        // check.
        if (!(other instanceof SurveyAsset)) {
            return false;
        }
        SurveyAsset asset = (SurveyAsset) other;
        // resourcePath and version are dereferenced directly here, so both must be non-null on
        // this asset.
        return resourcePath.equals(asset.resourcePath) && version.equals(asset.version) && mediaType == asset.mediaType;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal assets always get equal hash codes.
        return Objects.hash(resourcePath, version, mediaType);
    }

    @Override
    public String toString() {
        return "Asset(" + resourcePath + ", " + version + ", " + mediaType + ')';
    }
}
