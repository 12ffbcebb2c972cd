package reference;

/**
 * Named by app.util.ClassNames.
 */
public final class SecondReferenceClass {
}
