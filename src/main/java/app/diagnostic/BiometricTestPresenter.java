/*
 * Runs a fingerprint diagnostic as a small state machine over TestState. execute and accepts both
 * lead into updateModel. updateModel picks which biometric status to query based on whether the
 * state is Pending, maps that status to the next state, starts a hardware authentication prompt
 * whenever the result is Ready, and reports the new state through the model's stateCallback.
 * ResultCallback receives the prompt outcome, records it in the authenticated flag and calls
 * updateModel again, so a run normally goes Pending, then Ready, then Finished or Unavailable.
 * reset puts the presenter back to its initial values between runs.
 */
package app.diagnostic;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BiometricTestPresenter implements TestStep {
    /**
     * Last model passed to updateModel. accepts and ResultCallback re-run updateModel with it, and
     * it is null until the first execute and after reset.
     */
    public FingerprintDiagnosticModel model;
    /**
     * Set by ResultCallback from the prompt outcome, and read when NEED_ENROLL or AVAILABLE
     * settles the test as Finished or Unavailable.
     */
    public boolean authenticated;
    public final BiometricChecker biometricHw;
    public final Context owner;
    /**
     * Current step of the test; it is only ever assigned TestState singletons, which are compared
     * with Intrinsics.areEqual.
     */
    public TestState state;

    public BiometricTestPresenter(String testName, BiometricChecker biometricHw, Context owner) {
        Intrinsics.checkNotNullParameter(testName, "testName");
        Intrinsics.checkNotNullParameter(biometricHw, "biometricHw");
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.biometricHw = biometricHw;
        this.owner = owner;
        this.state = TestState.Pending.INSTANCE;
    }

    @Override
    public final void reset() {
        // With model cleared, a later accepts or prompt result no longer re-runs updateModel until
        // execute supplies a model again.
        this.model = null;
        this.state = TestState.Pending.INSTANCE;
        this.authenticated = false;
    }

    @Override
    public final boolean accepts(Object obj) {
        // The cast throws ClassCastException for anything that is not a TestOutcome, before the
        // null check runs.
        TestOutcome testOutcome = (TestOutcome) obj;
        Intrinsics.checkNotNullParameter(testOutcome, "msg");
        // A pass restarts from Pending, so the next updateModel asks for the authentication status
        // again. A fail keeps the current state and only refreshes it, and any other outcome is
        // rejected with false.
        if (testOutcome instanceof TestOutcome.PassOutcome) {
            this.state = TestState.Pending.INSTANCE;
        } else if (!(testOutcome instanceof TestOutcome.FailOutcome)) {
            return false;
        }
        FingerprintDiagnosticModel current = this.model;
        if (current != null) {
            updateModel(current);
        }
        return true;
    }

    @Override
    public final boolean execute(DiagnosticMarker diagnosticModel) {
        // Only a FingerprintDiagnosticModel works here; any other DiagnosticMarker throws
        // ClassCastException.
        return updateModel((FingerprintDiagnosticModel) diagnosticModel);
    }

    /**
     * Returns true once a state has been computed and published. The false branch needs a null
     * model, which the null check just below rejects by throwing.
     */
    public final boolean updateModel(FingerprintDiagnosticModel diagnosticModel) {
        Intrinsics.checkNotNullParameter(diagnosticModel, "model");
        this.model = diagnosticModel;
        Unit unit;
        if (diagnosticModel == null) {
            unit = null;
        } else {
            TestState current = this.state;
            TestState.Pending pending = TestState.Pending.INSTANCE;
            // A pending test asks for the authentication status, any other state for the enrollment status
            BiometricStatus status = Intrinsics.areEqual(current, pending) ? this.biometricHw.getAuthStatus() : this.biometricHw.getEnrollStatus();
            TestState testState;
            // Only these five statuses are handled; any other constant ends in NoWhenBranchMatchedException being thrown, so
            // a new status constant needs its own branch.
            if (status != BiometricStatus.AVAILABLE) {
                if (status != BiometricStatus.NOT_SUPPORTED) {
                    if (status != BiometricStatus.FAIL_UNAVAILABLE) {
                        if (status != BiometricStatus.NEED_ENROLL) {
                            if (status != BiometricStatus.SECURITY_UPDATES_FIRST) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // SECURITY_UPDATES_FIRST skips the test from any state.
                            testState = TestState.Skipped.INSTANCE;
                        } else if (Intrinsics.areEqual(this.state, pending)) {
                            if (this.authenticated) {
                                testState = TestState.Finished.INSTANCE;
                            } else {
                                testState = TestState.Unavailable.INSTANCE;
                            }
                        } else {
                            testState = this.state;
                        }
                    } else {
                        // FAIL_UNAVAILABLE keeps Unavailable, moves Pending on to Ready and leaves
                        // every other state alone.
                        TestState previous = this.state;
                        TestState.Unavailable unavailable = TestState.Unavailable.INSTANCE;
                        if (Intrinsics.areEqual(previous, unavailable)) {
                            testState = unavailable;
                        } else if (Intrinsics.areEqual(previous, pending)) {
                            testState = TestState.Ready.INSTANCE;
                        } else {
                            testState = this.state;
                        }
                    }
                } else {
                    // NOT_SUPPORTED always means Started.
                    testState = TestState.Started.INSTANCE;
                }
            } else {
                // AVAILABLE moves Cancelled or Pending to Ready. From Ready it settles on Finished
                // or Unavailable by the authenticated flag, and from any other state it throws.
                TestState previous = this.state;
                // The condition is true only when the previous state is neither Cancelled nor
                // Pending.
                if (Intrinsics.areEqual(previous, TestState.Cancelled.INSTANCE) ? false : !Intrinsics.areEqual(previous, pending)) {
                    if (!Intrinsics.areEqual(previous, TestState.Ready.INSTANCE)) {
                        // sneakyThrow throws the plain Throwable itself and never returns. The
                        // throw statement only lets this branch end without assigning testState.
                        throw sneakyThrow(new Throwable("Unexpected Error, dev mistake contact them"));
                    }
                    if (this.authenticated) {
                        testState = TestState.Finished.INSTANCE;
                    } else {
                        testState = TestState.Unavailable.INSTANCE;
                    }
                } else {
                    testState = TestState.Ready.INSTANCE;
                }
            }
            // Worked example: from Pending with authentication status AVAILABLE, the state becomes
            // Ready and a prompt starts. A Success then sets authenticated and calls back here;
            // from Ready the enrollment status is asked, and AVAILABLE again gives Finished.
            this.state = testState;
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            return false;
        }
        // Every pass that ends in Ready starts a new prompt. This includes a FAIL_UNAVAILABLE or
        // NEED_ENROLL pass that merely keeps an existing Ready.
        if (Intrinsics.areEqual(this.state, TestState.Ready.INSTANCE)) {
            this.biometricHw.queryBiometric(this.owner, new ResultCallback());
        }
        FingerprintDiagnosticModel current = this.model;
        if (current != null) {
            // The callback runs after the state field is written, so it sees the same value that a
            // later read of state returns.
            Function1<TestState, Unit> callback = current.stateCallback;
            if (callback != null) {
                callback.invoke(this.state);
            }
        }
        return true;
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked, so the original Throwable escapes without a
        // throws clause. Callers write throw sneakyThrow(...) because the method never returns
        // normally.
        throw (T) thrown;
    }

    /**
     * Receives the Resource produced by queryBiometric and feeds it back into the presenter's
     * state and authenticated flag.
     */
    final class ResultCallback extends Lambda implements Function1 {
        ResultCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Resource result = (Resource) obj;
            Intrinsics.checkNotNullParameter(result, "it");
            if (result instanceof Resource.Success) {
                // A success while the hardware reports unavailable drops back to Pending and
                // returns without re-running updateModel or notifying the callback.
                if (!BiometricTestPresenter.this.biometricHw.isAvailable()) {
                    BiometricTestPresenter.this.state = TestState.Pending.INSTANCE;
                    BiometricTestPresenter.this.authenticated = false;
                    return Unit.INSTANCE;
                }
                BiometricTestPresenter.this.authenticated = true;
            } else if (result instanceof Resource.Failure) {
                // A MessageException failure marks the test Cancelled and notifies the callback
                // directly, skipping updateModel. From Cancelled, a later AVAILABLE status moves
                // the test back to Ready.
                if (((Resource.Failure) result).error instanceof MessageException) {
                    TestState.Cancelled cancelled = TestState.Cancelled.INSTANCE;
                    BiometricTestPresenter.this.state = cancelled;
                    FingerprintDiagnosticModel current = BiometricTestPresenter.this.model;
                    if (current == null) {
                        return Unit.INSTANCE;
                    }
                    Function1<TestState, Unit> callback = current.stateCallback;
                    if (callback == null) {
                        return Unit.INSTANCE;
                    }
                    callback.invoke(cancelled);
                    return Unit.INSTANCE;
                }
                // Any other failure counts as not authenticated, so if the following updateModel
                // sees AVAILABLE from Ready it settles on Unavailable.
                BiometricTestPresenter.this.authenticated = false;
            }
            // Successes and non-message failures re-run updateModel with the stored model, which
            // asks for the enrollment status unless the state is Pending.
            FingerprintDiagnosticModel current = BiometricTestPresenter.this.model;
            if (current != null) {
                BiometricTestPresenter.this.updateModel(current);
            }
            return Unit.INSTANCE;
        }
    }
}
