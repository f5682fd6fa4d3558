/*
 * The model field holds the diagnostic model of the current run. start sets it, and the three
 * static result handlers read it to find the callback and the session id. observeResults binds one
 * observer per use case to owner, and each observer forwards its event to a handler, so one step's
 * result is what launches the following step. reset removes those observers again. The handlers
 * skip the callback while model is still null, so start stores the model before launching the
 * first step.
 */
package app.diagnostic;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.example.testapplication.base_component.entities.ResourceState;

import zenvotra.sdk.coresdk.basecomponent.commonviews.widgets.CoreSessionIdView;
import zenvotra.sdk.coresdk.basecomponent.data.remote.model.attestation.response.base.BboneErrorResponse;
import zenvotra.sdk.coresdk.basecomponent.domain.models.model.attestation.PlayIntegrityDataModel;
import zenvotra.sdk.coresdk.basecomponent.domain.models.model.attestation.PlayIntegrityInfoModel;
import zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation.GetPlayIntegrityInfoRequest;
import zenvotra.sdk.coresdk.basecomponent.domain.models.request.attestation.SendPlayIntegrityTokenRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs the integrity test in three chained steps. Fetch info for the session to get the gcp
 * number, fetch a token for it, then submit the token. Each success launches the next step. Any
 * failure reports Resource.Failure to model.callback, and the last step reports whether
 * integrity is valid.
 */
public final class PlayIntegrityPresenter implements TestStep {

    public final String testName;
    public final LifecycleOwner owner;
    public final Context context;
    public final PlayIntegrityTokenUseCase integrityUseCase;
    public final PlayIntegrityInfoUseCase getInfoUseCase;
    public final SendPlayIntegrityTokenUseCase submitTokenUseCase;
    /**
     * Null until the first start and replaced on every start, so results report to the callback of
     * the latest model.
     */
    public PlayIntegrityDiagnosticModel model;

    public PlayIntegrityPresenter(
            String testName,
            LifecycleOwner owner,
            Context context,
            PlayIntegrityTokenUseCase integrityUseCase,
            PlayIntegrityInfoUseCase getInfoUseCase,
            SendPlayIntegrityTokenUseCase submitTokenUseCase) {

        this.testName = testName;
        this.owner = owner;
        this.context = context;
        this.integrityUseCase = integrityUseCase;
        this.getInfoUseCase = getInfoUseCase;
        this.submitTokenUseCase = submitTokenUseCase;
    }

    /**
     * Accepts any input, including null.
     */
    @Override
    public boolean accepts(Object any) {
        return true;
    }

    /**
     * Casts the marker without a check, so any marker other than a PlayIntegrityDiagnosticModel
     * throws ClassCastException; otherwise it returns true.
     */
    @Override
    public boolean execute(DiagnosticMarker marker) {
        start((PlayIntegrityDiagnosticModel) marker);
        return true;
    }

    public boolean start(PlayIntegrityDiagnosticModel model) {
        // The session id is saved through CoreSessionIdView before any request is built, and the
        // same id is later sent in the submit request.
        String nonce = model.input.sessionId;
        CoreSessionIdView.companion.saveSessionId(
                context,
                nonce
        );

        // Stored before the first step launches so that the handlers can reach the callback once
        // results arrive.
        this.model = model;

        PlayIntegrityInput input = model.input;
        PlayIntegrityInfoUseCase getInfoUseCase = this.getInfoUseCase;
        GetPlayIntegrityInfoRequest parameter =
                new GetPlayIntegrityInfoRequest(input.sessionId);

        getInfoUseCase.resetJob();

        new PlayIntegritySetupCoroutine(getInfoUseCase, parameter).run();

        // Attaches the observers for all three steps at once, although only the info step has been
        // launched so far.
        observeResults();
        return true;
    }

    public final void observeResults() {
        // Each lambda passes this presenter to a static handler, which reads its fields to build
        // the next step.
        this.getInfoUseCase.state.observe(owner, event -> onGetInfoResult(this, event));
        this.integrityUseCase.state.observe(owner, event ->
                onPlayIntegritySuccess(this, event));
        this.submitTokenUseCase.state.observe(owner, event -> onSubmitTokenResult(this, event));
    }


    @Override
    public void reset() {
        // The observers of all three steps are removed, so the next start adds them once again.
        getInfoUseCase.state.removeObservers(this.owner);
        integrityUseCase.state.removeObservers(this.owner);
        submitTokenUseCase.state.removeObservers(this.owner);
    }

    /**
     * Handles the result of the info step; when consume returns null, nothing happens.
     */
    public static final void onGetInfoResult(
            PlayIntegrityPresenter presenter,
            Event event) {
        ResourceState state = (ResourceState) event.consume();

        if (state != null) {
            if (state instanceof ResourceState.Failure) {
                ResourceState.Failure failure = (ResourceState.Failure) state;
                Log.e(presenter.testName, "getInfo: Error " + failure.getException().getMessage());

                PlayIntegrityDiagnosticModel model = presenter.model;
                if (model != null) {
                    Function1<Resource<Boolean>, Unit> callback = model.callback;
                    if (callback != null) {

                        BboneErrorResponse errMsg = failure.getBboneError();
                        // A backend error, when present, is turned into a Throwable using the
                        // context; the raw exception is used only when it is absent or yields
                        // null.
                        Throwable bboneThrowableError = errMsg != null ? errMsg.getThrowableMessage(presenter.context) : null;
                        Throwable throwable = bboneThrowableError != null ? bboneThrowableError : failure.getException();
                        Resource.Failure failResult = new Resource.Failure(null, throwable, 1);
                        callback.invoke(failResult);
                    }
                }
            } else if (state instanceof ResourceState.Success) {
                ResourceState.Success success = (ResourceState.Success) state;
                Log.i(presenter.testName, "getInfo: Success " + success.getBody());

                // The success body is cast to PlayIntegrityDataModel, and its gcp number is the
                // only value passed on to the token step.
                String gcpNumber = ((PlayIntegrityDataModel) success.getBody()).getGcpNumber();

                PlayIntegrityTokenUseCase playIntegrityTokenUseCase = presenter.integrityUseCase;

                playIntegrityTokenUseCase.resetJob();

                // Starts the token step with that gcp number; its result reaches
                // onPlayIntegritySuccess through the observer on integrityUseCase.state.
                new PlayIntegritySetup(playIntegrityTokenUseCase, gcpNumber).setup();
            }
        }
    }

    /**
     * Handles both outcomes of the token step, failure included, with the same error mapping as
     * onGetInfoResult.
     */
    public static final void onPlayIntegritySuccess(
            PlayIntegrityPresenter presenter,
            Event event) {
        ResourceState state = (ResourceState) event.consume();

        if (state != null) {
            if (state instanceof ResourceState.Failure) {
                ResourceState.Failure failure = (ResourceState.Failure) state;
                Log.e(presenter.testName, "getInfo: Error " + failure.getException().getMessage());

                PlayIntegrityDiagnosticModel model = presenter.model;
                if (model != null) {
                    Function1<Resource<Boolean>, Unit> callback = model.callback;
                    if (callback != null) {
                        BboneErrorResponse errMsg = failure.getBboneError();
                        Throwable bboneThrowableError = errMsg != null ? errMsg.getThrowableMessage(presenter.context) : null;
                        Throwable throwable = bboneThrowableError != null ? bboneThrowableError : failure.getException();
                        Resource.Failure failResult = new Resource.Failure(null, throwable, 1);
                        callback.invoke(failResult);
                    }
                }
            } else if (state instanceof ResourceState.Success) {
                ResourceState.Success success = (ResourceState.Success) state;
                Log.d(presenter.testName, "playIntegrityServices Success " + success.getBody());

                // The body of this step is a PlayServiceCheckData, which carries both the token
                // and a gcp number.
                String token = ((PlayServiceCheckData) success.getBody()).token;
                String gcpNumber = ((PlayServiceCheckData) success.getBody()).gcpNumber;

                PlayIntegrityDiagnosticModel model = presenter.model;
                if (model != null) {
                    PlayIntegrityInput input = model.input;
                    // Without a model or an input, the chain stops here and the callback is never
                    // invoked.
                    if (input != null) {
                        SendPlayIntegrityTokenUseCase sendPlayIntegrityTokenUseCase = presenter.submitTokenUseCase;
                        String requestNonce = input.sessionId;
                        SendPlayIntegrityTokenRequest parameter =
                                new SendPlayIntegrityTokenRequest(requestNonce, gcpNumber, token);

                        sendPlayIntegrityTokenUseCase.resetJob();

                        // Its result arrives in onSubmitTokenResult.
                        new SendPlayIntegrityTokenSetupJob(sendPlayIntegrityTokenUseCase, parameter).invoke();
                    }
                }
            }
        }
    }

    /**
     * Handles the final step and is the only handler that reports success to the callback.
     */
    public static final void onSubmitTokenResult(
            PlayIntegrityPresenter presenter,
            Event event) {
        ResourceState state = (ResourceState) event.consume();

        if (state != null) {
            if (state instanceof ResourceState.Failure) {
                ResourceState.Failure failure = (ResourceState.Failure) state;
                Log.e(presenter.testName, "submitToken: Error " + failure.getException().getMessage());

                PlayIntegrityDiagnosticModel model = presenter.model;
                if (model != null) {
                    Function1<Resource<Boolean>, Unit> callback = model.callback;
                    if (callback != null) {
                        // Unlike the other two handlers, this failure path passes the raw
                        // exception without looking up a backend error.
                        Resource.Failure failResult = new Resource.Failure(null, failure.getException(), 1);
                        callback.invoke(failResult);
                    }
                }
            } else if (state instanceof ResourceState.Success) {
                ResourceState.Success success = (ResourceState.Success) state;
                Log.i(presenter.testName, "submitToken: Success " + success.getBody());

                PlayIntegrityDiagnosticModel model = presenter.model;
                if (model != null) {
                    Function1 callback = model.callback;
                    if (callback != null) {
                        // A completed submission is reported as Success even when integrity is not
                        // valid. For example, isValidIntegrity false gives Success(false), while
                        // Failure is kept for errors.
                        boolean validIntegrity =
                                ((PlayIntegrityInfoModel) success.getBody()).isValidIntegrity();
                        Resource.Success successResult = validIntegrity
                                ? new Resource.Success<>(Boolean.TRUE)
                                : new Resource.Success<>(Boolean.FALSE);
                        callback.invoke(successResult);
                    }
                }
            }
        }
    }
}
