/*
 * The orientations a value can take: unspecified, landscape or portrait.
 */
package app.analytics.user;

public enum Orientation {
    UNSPECIFIED,
    LANDSCAPE,
    PORTRAIT
}
