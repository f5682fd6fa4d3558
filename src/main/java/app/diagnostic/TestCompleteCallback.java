package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Runs onComplete for any CustomAlertDialog. The event's content is checked for null and otherwise
 * ignored.
 */
public final class TestCompleteCallback extends Lambda<Unit> implements Function1<Object, Unit> {
  public final Function0<Unit> onComplete;

  public TestCompleteCallback(Function0<Unit> onComplete) {
    super(1);
    this.onComplete = onComplete;
  }

  @Override
  public Unit invoke(Object p1) {
    CustomAlertDialog event = (CustomAlertDialog) p1;
    Intrinsics.checkNotNullParameter(event, "it");
    onComplete.invoke();

    return Unit.INSTANCE;
  }
}
