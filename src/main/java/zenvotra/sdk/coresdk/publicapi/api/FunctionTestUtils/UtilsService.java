package zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import gb.l_2;

import zenvotra.sdk.coresdk.basecomponent.commonviews.widgets.CoreSessionIdView;

/**
 * Device capability checks. The Companion holds helpers that can be called without an
 * implementation.
 */
@Keep
public interface UtilsService {

    Companion companion = Companion.$$INSTANCE;

    boolean isFlipSeries();

    boolean isFoldFlipModelAndUsingMainScreen(Activity activity);

    boolean isFoldSeries();

    boolean isHaveAnyBiometric();

    boolean isHaveBackCamera();

    boolean isHaveFrontCamera();

    boolean isHaveTorch();

    @Keep
    final class Companion {
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        public final void setSessionId(String sessionId, Context context) {
            l_2.f(sessionId, "sessionId");
            l_2.f(context, "context");
            // The session id is stored through CoreSessionIdView's preferences, with null and 4
            // passed as the last two arguments.
            CoreSessionIdView.SessionIdPreferences.saveSessionId(CoreSessionIdView.companion, context, sessionId, null, 4);
        }
    }
}
