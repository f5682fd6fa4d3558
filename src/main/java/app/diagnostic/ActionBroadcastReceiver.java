/*
 * Registers itself with owner for one action as soon as it is built. It reports requestCode
 * through onFound only when onValidation returns true for the broadcast's string extra under
 * extraKey together with the whole Intent.
 */
package app.diagnostic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionBroadcastReceiver extends BroadcastReceiver {
    public final String action;
    public final String extraKey;
    public final int requestCode;
    public final Function2<String, Intent, Boolean> onValidation;
    public final Function1<Integer, Unit> onFound;
    public final Context owner;

    public ActionBroadcastReceiver(String watchedIntentAction, int requestCode, Function2<? super String, ? super Intent, Boolean> onValidation, Function1<? super Integer, Unit> onFound, Context owner) {
        this.action = watchedIntentAction;
        this.requestCode = requestCode;
        this.onValidation = (Function2<String, Intent, Boolean>) onValidation;
        this.onFound = (Function1<Integer, Unit>) onFound;
        this.owner = owner;
        // RECEIVER_NOT_EXPORTED exists only from API 33, so older devices use the overload without
        // flags; with the flag, broadcasts sent by other apps are not delivered here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            owner.registerReceiver(this, new IntentFilter(watchedIntentAction), Context.RECEIVER_NOT_EXPORTED);
        } else {
            owner.registerReceiver(this, new IntentFilter(watchedIntentAction));
        }
        this.extraKey = "reason";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intrinsics.areEqual(intent.getAction(), this.action)) {
            String str = this.extraKey;
            Function2<String, Intent, Boolean> validation = this.onValidation;
            String string = intent.getStringExtra(str);
            // A missing extra becomes an empty string, so onValidation never receives null for it.
            if (string == null) {
                string = "";
            }
            Boolean done = validation.invoke(string, intent);
            if (done.booleanValue()) {
                // onFound gets this receiver's requestCode, so one callback can tell several
                // receivers apart.
                this.onFound.invoke(requestCode);
            }
        }
    }
}
