package app.diagnostic;

/**
 * Holds the state of one suspended run of logMobileObserveHelper.
 */
@za.f_2(c = "zenvotra.sdk.coresdk.basecomponent.BaseComponent.BaseUseCaseKt", f = "BaseUseCase.kt", l = 141, m = "logMobileObserveHelper")
public final class LogMobileObserveContinuation extends za.d_2 {
    public int label;
    public Object result;

    public LogMobileObserveContinuation(xa.d_2<? super LogMobileObserveContinuation> continuation) {
        super((xa.d_2) continuation);
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering logMobileObserveHelper with the stored
        // result.
        this.label |= Integer.MIN_VALUE;
        return BaseUseCaseKt.logMobileObserveHelper(null, null, null, null, null, null, this);
    }
}
