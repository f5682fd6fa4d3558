package app.diagnostic;

/**
 * User actions on a test screen. No subclass overrides equals, so a new Started never equals
 * Started.instance; always use instance.
 */
public abstract class UiEvent {

    public static final class Started extends UiEvent {
        public static final Started instance = new Started();

        public Started() {
            super(null);
        }
    }

    public static final class Stopped extends UiEvent {
        public static final Stopped instance = new Stopped();

        public Stopped() {
            super(null);
        }
    }

    public static final class Retried extends UiEvent {
        public static final Retried instance = new Retried();

        public Retried() {
            super(null);
        }
    }

    public static final class Skipped extends UiEvent {
        public static final Skipped instance = new Skipped();

        public Skipped() {
            super(null);
        }
    }

    public static final class Closed extends UiEvent {
        public static final Closed instance = new Closed();

        public Closed() {
            super(null);
        }
    }

    public UiEvent() {
    }

    // The marker argument is ignored.
    public UiEvent(gb.g_2 marker) {
        this();
    }
}
