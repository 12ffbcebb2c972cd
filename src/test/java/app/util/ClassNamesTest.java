package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** J33: ClassNames names the two reference classes. */
public class ClassNamesTest {

    @Test
    public void namesTheTwoReferenceClasses() {
        assertEquals("reference.FirstReferenceClass", ClassNames.INSTANCE.getFirstClassName());
        assertEquals("reference.SecondReferenceClass", ClassNames.INSTANCE.getSecondClassName());
    }
}
