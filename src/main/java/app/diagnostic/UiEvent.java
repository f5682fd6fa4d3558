package app.diagnostic;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * User actions on a test screen, and the states of the Wi-Fi test (Idle to Passed or Failed). No
 * subclass overrides equals, so a new Started never equals Started.instance; always use the shared
 * instance.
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

    public static final class Idle extends UiEvent {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class Running extends UiEvent {
        public static final Running INSTANCE = new Running();

        public Running() {
            super(null);
        }
    }

    /**
     * Wi-Fi is off or not connected.
     */
    public static final class NoConnection extends UiEvent {
        public static final NoConnection INSTANCE = new NoConnection();

        public NoConnection() {
            super(null);
        }
    }

    public static final class Passed extends UiEvent {
        public static final Passed INSTANCE = new Passed();

        public Passed() {
            super(null);
        }
    }

    /**
     * Connected, but the server check did not permit the device.
     */
    public static final class Failed extends UiEvent {
        public static final Failed INSTANCE = new Failed();

        public Failed() {
            super(null);
        }
    }

    public UiEvent() {
    }

    // The marker argument is ignored.
    public UiEvent(DefaultConstructorMarker marker) {
        this();
    }
}
