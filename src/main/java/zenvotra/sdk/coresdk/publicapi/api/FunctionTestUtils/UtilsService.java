/*
 * Declares device capability queries that an implementation answers, covering cameras, torch,
 * biometrics and fold or flip models. It also declares a companion whose setSessionId stores a
 * session id through CoreSessionIdView. Laku6CoreApiSdk holds an implementation in its
 * utilsService field.
 */
package zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import zenvotra.sdk.coresdk.basecomponent.commonviews.widgets.CoreSessionIdView;

@Keep
public interface UtilsService {

    /**
     * Interface fields are implicitly static and final, so companion always refers to the single
     * Companion.$$INSTANCE.
     */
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

        /**
         * Both arguments are checked for null before anything is saved.
         */
        public final void setSessionId(String sessionId, Context context) {
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            Intrinsics.checkNotNullParameter(context, "context");
            // The session id is stored through CoreSessionIdView's preferences.
            CoreSessionIdView.companion.saveSessionId(context, sessionId);
        }
    }
}
