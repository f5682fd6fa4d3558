/*
 * Closed set of seven test states, each a field-less subclass with a shared INSTANCE singleton;
 * callers tell the states apart by type.
 */
package app.diagnostic;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TestState {

    public TestState() {
    }

    /**
     * The DefaultConstructorMarker argument is ignored; subclasses pass null and this simply
     * delegates to the no-argument constructor.
     */
    public TestState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Pending extends TestState {
        /**
         * Constructors are public, so other instances can exist; compare states with instanceof
         * rather than ==.
         */
        public static final Pending INSTANCE = new Pending();

        public Pending() {
            super(null);
        }
    }

    public static final class Cancelled extends TestState {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super(null);
        }
    }

    public static final class Skipped extends TestState {
        public static final Skipped INSTANCE = new Skipped();

        public Skipped() {
            super(null);
        }
    }

    public static final class Ready extends TestState {
        public static final Ready INSTANCE = new Ready();

        public Ready() {
            super(null);
        }
    }

    public static final class Started extends TestState {
        public static final Started INSTANCE = new Started();

        public Started() {
            super(null);
        }
    }

    public static final class Finished extends TestState {
        public static final Finished INSTANCE = new Finished();

        public Finished() {
            super(null);
        }
    }

    public static final class Unavailable extends TestState {
        /**
         * Each subclass has no fields, so any two instances of the same subclass are
         * interchangeable.
         */
        public static final Unavailable INSTANCE = new Unavailable();

        public Unavailable() {
            super(null);
        }
    }
}
