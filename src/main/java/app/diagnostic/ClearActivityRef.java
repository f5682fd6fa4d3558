/*
 * A one-argument dialog callback that clears the dialog reference held by a TestListActivity when
 * it is invoked.
 */
package app.diagnostic;

import androidx.annotation.NonNull;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClearActivityRef extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
    public final TestListActivity activity;

    @Override
    public Unit invoke(@NonNull CustomAlertDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Passing null drops the activity's reference. The dialog argument is only null-checked
        // and is not used.
        this.activity.setDialog(null);
        return Unit.INSTANCE;
    }

    public ClearActivityRef(TestListActivity activity) {
        // Arity 1 matches the single dialog parameter.
        super(1);
        this.activity = activity;
    }
}
