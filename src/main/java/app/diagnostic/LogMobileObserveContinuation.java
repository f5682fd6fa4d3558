package app.diagnostic;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds the state of one suspended run of sendErrorReport.
 */
@DebugMetadata(c = "zenvotra.sdk.coresdk.basecomponent.BaseComponent.BaseUseCaseKt", f = "BaseUseCase.kt", l = 141, m = "logMobileObserveHelper")
public final class LogMobileObserveContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public LogMobileObserveContinuation(Continuation<? super LogMobileObserveContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering sendErrorReport with the stored
        // result.
        this.label |= Integer.MIN_VALUE;
        return SdkUtilsKt.sendErrorReport(null, null, null, null, null, null, this);
    }
}
