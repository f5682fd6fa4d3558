/*
 * Match predicate for the close-system-dialogs broadcast that accepts every reason and intent,
 * throwing only on null arguments.
 */
package app.diagnostic;

import android.content.Intent;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CloseDialogFilter extends Lambda<Boolean> implements Function2<String, Intent, Boolean> {
    /**
     * It holds no state, so ScreenEventReceiver passes this shared instance instead of creating
     * new ones.
     */
    public static final CloseDialogFilter instance = new CloseDialogFilter();

    public CloseDialogFilter() {
        super(2);
    }

    @Override
    public Boolean invoke(@NonNull String reason, @NonNull Intent ignored) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(ignored, "$noName_1");
        // Always returns true, so every delivered broadcast of this action counts as a match.
        return Boolean.TRUE;
    }
}
