package androidx.appcompat.widget;

/**
 * The survey SDK's dialog holder (placed in this package by the minifier, not an AppCompat class);
 * it holds the dialog the panel shows, if any.
 */
public final class DialogHolder {
    public Object dialog;
}
