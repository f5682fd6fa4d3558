package app.diagnostic;

import android.util.Log;

import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiState;
import zenvotra.sdk.coresdk.publicapi.api.ServiceUtils.ServiceUtils;

public final class CoreIntegrityService implements ServiceUtils {
    public static final Companion Companion = new Companion();
    public final PlayIntegrityPresenter playIntegrityDS;

    public CoreIntegrityService(PlayIntegrityPresenter playIntegrityPresenter) {
        gb.l_2.f(playIntegrityPresenter, "playIntegrityDS");
        this.playIntegrityDS = playIntegrityPresenter;
    }

    @Override
    public final void validateIntegrity(String sessionId, fb.l_2<? super Laku6CoreApiState<Boolean>, ua.t_2> state) {
        gb.l_2.f(sessionId, "sessionId");
        gb.l_2.f(state, "state");
        // LOADING is reported at once. SUCCESS or FAILURE follows only when ValidateCallback
        // receives the integrity result, and sessionId goes into the request as given.
        state.i(new Laku6CoreApiState.LOADING<>(null, 1, null));
        this.playIntegrityDS.start(new PlayIntegrityDiagnosticModel(new PlayIntegrityInput(sessionId), new ValidateCallback(state, this)));
    }

    public static final class ValidateCallback extends gb.m_2 implements fb.l_2 {
        public final fb.l_2<Laku6CoreApiState<Boolean>, ua.t_2> state;
        public final CoreIntegrityService service;

        public ValidateCallback(fb.l_2<? super Laku6CoreApiState<Boolean>, ua.t_2> state, CoreIntegrityService service) {
            super(1);
            this.state = (fb.l_2<Laku6CoreApiState<Boolean>, ua.t_2>) (fb.l_2) state;
            this.service = service;
        }

        @Override
        public final Object i(Object obj) {
            IntegrityResult result = (IntegrityResult) obj;
            gb.l_2.f(result, "it");
            // A result that is neither Failure nor Success sends nothing to state but still resets
            // the presenter.
            if (result instanceof IntegrityResult.Failure) {
                IntegrityResult.Failure failure = (IntegrityResult.Failure) result;
                Log.e("CoreServiceUtils", "validateIntegrity Error: ", failure.error);
                this.state.i(new Laku6CoreApiState.FAILURE(null, failure.error, 1, null));
            } else if (result instanceof IntegrityResult.Success) {
                IntegrityResult.Success success = (IntegrityResult.Success) result;
                Log.d("CoreServiceUtils", gb.l_2.m("validateIntegrity Success: ", success.state));
                this.state.i(new Laku6CoreApiState.SUCCESS(success.state));
            }
            // The reset runs after every result, whichever branch was taken, so the presenter
            // holds nothing from this request.
            this.service.playIntegrityDS.reset();
            return ua.t_2.a;
        }
    }

    public static final class Companion {
    }
}
