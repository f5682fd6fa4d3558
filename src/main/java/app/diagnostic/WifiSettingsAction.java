/*
 * Dialog callback that opens the Wi-Fi settings through the shared openWifiSetting helper, passing
 * the TestListActivity and its screen result launcher.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;
import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;

public final class WifiSettingsAction extends Lambda<Unit> implements Function1<CustomAlertDialog, Unit> {
    public final TestListActivity activity;

    public WifiSettingsAction(TestListActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(CustomAlertDialog it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The launcher is fetched at invocation time; the dialog argument is only null-checked.
        ExtensionsFunctionKt.openWifiSetting(this.activity, this.activity.getScreenResultLauncher());
        return Unit.INSTANCE;
    }
}
