package app.util

import reference.FirstReferenceClass
import reference.SecondReferenceClass

/**
 * This class gives the name of the provided reference classes
 */
object ClassNames {
    /**
     * Throws on first access if either class has no canonical name.
     */
    val firstClassName: String = FirstReferenceClass::class.java.canonicalName!!
    val secondClassName: String = SecondReferenceClass::class.java.canonicalName!!
}
