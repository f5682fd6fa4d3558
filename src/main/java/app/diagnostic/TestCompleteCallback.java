package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs onComplete for any DialogEvent. The event's content is checked for null and otherwise
 * ignored.
 */
public final class TestCompleteCallback extends Lambda implements Function1 {
  public final Function0<Unit> onComplete;

  public TestCompleteCallback(Function0<Unit> onComplete) {
    super(1);
    this.onComplete = onComplete;
  }

  @Override
  public Object invoke(Object p1) {
    DialogEvent event = (DialogEvent) p1;
    Intrinsics.checkNotNullParameter(event, "it");
    onComplete.invoke();

    return Unit.INSTANCE;
  }
}
