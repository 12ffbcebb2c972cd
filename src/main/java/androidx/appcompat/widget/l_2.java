package androidx.appcompat.widget;

/**
 * The survey SDK's dialog holder (placed in this package by the minifier, not an AppCompat class):
 * e_4 is the dialog the panel shows, if any.
 */
public final class l_2 {
    public Object e_4;
}
