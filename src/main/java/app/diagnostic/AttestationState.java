/*
 * Five nested subclasses model a run's state: Idle, Running, Success, Failure and Cancelled. Each
 * holds one shared INSTANCE and none carries data, so a state is told apart only by its class.
 */
package app.diagnostic;

public abstract class AttestationState{

    public AttestationState(){}

    public static final class Idle extends AttestationState{
        public static final Idle INSTANCE = new Idle();
    }
    public static final class Running extends AttestationState{
        public static final Running INSTANCE = new Running();
    }
    public static final class Success extends AttestationState{
        public static final Success INSTANCE = new Success();
    }
    public static final class Failure extends AttestationState{
        public static final Failure INSTANCE = new Failure();
    }
    public static final class Cancelled extends AttestationState{
        public static final Cancelled INSTANCE = new Cancelled();
    }
}
