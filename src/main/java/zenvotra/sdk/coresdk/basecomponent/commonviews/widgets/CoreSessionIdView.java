/*
 * Shows a session id stored in the private SharedPreferences file "core_session_id" under
 * "sessionId"; with nothing stored it shows empty text. The nested SessionIdPreferences opens that
 * file and saves the id. A view already on screen does not pick up a later save.
 */
package zenvotra.sdk.coresdk.basecomponent.commonviews.widgets;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the session id the host set through UtilsService.setSessionId. The id is kept in the
 * SDK's preferences under "sessionId", where SessionHeaderInterceptor reads it for each request.
 */
public final class CoreSessionIdView extends AppCompatTextView {
    /**
     * This is the only instance; the private constructor leaves creation to this class.
     */
    public static final SessionIdPreferences companion = new SessionIdPreferences();

    public CoreSessionIdView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // The id is read once, when the layout is inflated.
        setText(companion.createPreferences(context).getString("sessionId", ""));
    }

    public static final class SessionIdPreferences {
        private SessionIdPreferences() {
        }

        public final SharedPreferences createPreferences(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return context.getSharedPreferences("core_session_id", Context.MODE_PRIVATE);
        }

        public final void saveSessionId(Context context, String sessionId) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a view inflated right after already sees the new id.
            createPreferences(context).edit().putString("sessionId", sessionId).apply();
        }
    }
}
