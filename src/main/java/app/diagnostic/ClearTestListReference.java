/*
 * Dialog callback that clears the dialog reference held by a TestListActivity when invoked.
 */
package app.diagnostic;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ClearTestListReference extends Lambda implements Function1 {
    public final TestListActivity activity;

    public ClearTestListReference(TestListActivity testListActivity) {
        super(1);
        this.activity = testListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null CustomAlertDialog, since any other type fails the cast
        // and null fails the check. Beyond that it is unused.
        Intrinsics.checkNotNullParameter((CustomAlertDialog) obj, "it");
        this.activity.setDialog(null);
        return Unit.INSTANCE;
    }
}
