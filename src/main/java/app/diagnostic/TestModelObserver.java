package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pushes every ResultState from the test into owner.mutableState. A null state is rejected first.
 */
public final class TestModelObserver extends Lambda implements Function1 {
  public final ButtonTestViewModel owner;

  public TestModelObserver(ButtonTestViewModel owner) {
    super(1);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object p1) {
    ResultState state = (ResultState) p1;
    Intrinsics.checkNotNullParameter(state, "it");
    this.owner.mutableState.setValue(state);

    return Unit.INSTANCE;
  }
}
