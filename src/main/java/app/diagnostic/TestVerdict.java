/*
 * Two shared verdict objects, Passed and Skipped, that a test can report, compared by identity
 * through INSTANCE.
 */
package app.diagnostic;

public abstract class TestVerdict {
    public TestVerdict() {
    }

    public static final class Passed extends TestVerdict {
        public static final Passed INSTANCE = new TestVerdict.Passed();
    }

    public static final class Skipped extends TestVerdict {
        public static final Skipped INSTANCE = new TestVerdict.Skipped();
    }
}
