/*
 * Bridges the integrity check to PlayIntegrityPresenter. validateIntegrity reports LOADING, then
 * starts the presenter with the session ID. ValidateCallback turns the presenter's Resource result
 * into a FAILURE or SUCCESS state and then resets the presenter, so the next call starts fresh.
 */
package app.diagnostic;

import android.util.Log;

import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiState;
import zenvotra.sdk.coresdk.publicapi.api.ServiceUtils.ServiceUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CoreIntegrityService implements ServiceUtils {
    public static final Companion Companion = new Companion();
    public final PlayIntegrityPresenter playIntegrityDS;

    public CoreIntegrityService(PlayIntegrityPresenter playIntegrityPresenter) {
        Intrinsics.checkNotNullParameter(playIntegrityPresenter, "playIntegrityDS");
        this.playIntegrityDS = playIntegrityPresenter;
    }

    @Override
    public final void validateIntegrity(String sessionId, Function1<? super Laku6CoreApiState<Boolean>, Unit> state) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(state, "state");
        // LOADING is sent before start, so the caller receives it before any result the presenter
        // delivers.
        state.invoke(new Laku6CoreApiState.LOADING<>(null));
        this.playIntegrityDS.start(new PlayIntegrityDiagnosticModel(new PlayIntegrityInput(sessionId), new ValidateCallback(state, this)));
    }

    public static final class ValidateCallback extends Lambda implements Function1 {
        public final Function1<Laku6CoreApiState<Boolean>, Unit> state;
        public final CoreIntegrityService service;

        public ValidateCallback(Function1<? super Laku6CoreApiState<Boolean>, Unit> state, CoreIntegrityService service) {
            super(1);
            this.state = (Function1<Laku6CoreApiState<Boolean>, Unit>) (Function1) state;
            this.service = service;
        }

        @Override
        public final Object invoke(Object obj) {
            Resource result = (Resource) obj;
            Intrinsics.checkNotNullParameter(result, "it");
            // A Failure carries its error into FAILURE, and a Success forwards its state value as
            // the Boolean result. Any other Resource type sends nothing to the caller.
            if (result instanceof Resource.Failure) {
                Resource.Failure failure = (Resource.Failure) result;
                Log.e("CoreServiceUtils", "validateIntegrity Error: ", failure.error);
                this.state.invoke(new Laku6CoreApiState.FAILURE(null, failure.error));
            } else if (result instanceof Resource.Success) {
                Resource.Success success = (Resource.Success) result;
                Log.d("CoreServiceUtils", Intrinsics.stringPlus("validateIntegrity Success: ", success.state));
                this.state.invoke(new Laku6CoreApiState.SUCCESS(success.state));
            }
            // Reset runs after every result, including a Resource that matched neither branch, so
            // the shared presenter is ready for another validateIntegrity call.
            this.service.playIntegrityDS.reset();
            return Unit.INSTANCE;
        }
    }

    /**
     * Empty; it exists only as the type of the Companion field.
     */
    public static final class Companion {
    }
}
