package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Wraps each AttestationState in a new Event and posts it to viewModel.mutableSimState.o.
 */
public final class ResultEmitter extends Lambda implements Function1 {
  public final TestViewModel viewModel;

  public ResultEmitter(TestViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Object invoke(Object p1) {
    AttestationState simState = (AttestationState) p1;
    Intrinsics.checkNotNullParameter(simState, "it");
    this.viewModel.mutableSimState.o(new Event<>(simState));

    return Unit.INSTANCE;
  }
}
