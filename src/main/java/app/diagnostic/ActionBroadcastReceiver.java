package app.diagnostic;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * The constructor registers this receiver on owner, so creating one is enough to start receiving.
 * Nothing in this class unregisters it.
 */
public final class ActionBroadcastReceiver extends BroadcastReceiver {
    public final String action;
    public final String extraKey;
    public final int requestCode;
    public final fb.p_2<String, Intent, Boolean> onValidation;
    public final fb.l_2<Integer, ua.t_2> onFound;
    public final Context owner;

    public ActionBroadcastReceiver(String watchedIntentAction, int requestCode, fb.p_2<? super String, ? super Intent, Boolean> onValidation, fb.l_2<? super Integer, ua.t_2> onFound, Context owner) {
        this.action = watchedIntentAction;
        this.requestCode = requestCode;
        this.onValidation = (fb.p_2<String, Intent, Boolean>) onValidation;
        this.onFound = (fb.l_2<Integer, ua.t_2>) onFound;
        this.owner = owner;
        // From API 33 the receiver is registered with the not-exported flag. Older versions use
        // the two-argument call.
        if (Build.VERSION.SDK_INT >= 33) {
            // 4 = Context.RECEIVER_NOT_EXPORTED
            owner.registerReceiver(this, new IntentFilter(watchedIntentAction), 4);
        } else {
            owner.registerReceiver(this, new IntentFilter(watchedIntentAction));
        }
        this.extraKey = "reason";
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents whose action differs from the watched one are ignored.
        if (gb.l_2.a(intent.getAction(), this.action)) {
            String str = this.extraKey;
            fb.p_2<String, Intent, Boolean> validation = this.onValidation;
            // A missing "reason" extra becomes "", so onValidation never receives a null string.
            String string = intent.getStringExtra(str);
            if (string == null) {
                string = "";
            }
            Boolean done = validation.k(string, intent);
            if (done.booleanValue()) {
                // onFound gets the requestCode fixed at construction, and it runs again on every
                // broadcast that passes validation.
                this.onFound.i(requestCode);
            }
        }
    }
}
