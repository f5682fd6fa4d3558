/*
 * No-argument callback that makes the stored FingerprintActivity run handleFail, returning Unit so
 * it fits where a Kotlin Function0 is expected.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.features.test.activities.FingerprintActivity;

public final class FingerprintRetryHandler extends Lambda implements Function0 {
  public final FingerprintActivity activity;

  public FingerprintRetryHandler(FingerprintActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    this.activity.handleFail();

    return Unit.INSTANCE;
  }
}
