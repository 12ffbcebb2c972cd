/*
 * Marks each survey asset as an image or as a web asset.
 */
package app.survey;

public enum AssetType {
    WEB_ASSET,
    IMAGE
}
