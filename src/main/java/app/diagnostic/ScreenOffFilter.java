/*
 * Match predicate for the screen-off broadcast that ignores its arguments beyond null checks and
 * always returns true.
 */
package app.diagnostic;

import android.content.Intent;

import androidx.annotation.NonNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScreenOffFilter extends Lambda<Boolean> implements Function2<String, Intent, Boolean> {
    /**
     * It holds no state, so one shared instance serves every receiver.
     */
    public static final ScreenOffFilter instance = new ScreenOffFilter();

    public ScreenOffFilter() {
        super(2);
    }

    @Override
    public Boolean invoke(@NonNull String ignoredA, @NonNull Intent ignoredB) {
        Intrinsics.checkNotNullParameter(ignoredA, "reason");
        Intrinsics.checkNotNullParameter(ignoredB, "$noName_1");
        // Returning true treats every delivered screen-off intent as a match.
        return Boolean.TRUE;
    }
}
