package app.diagnostic;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Accepts every screen-off broadcast; neither argument affects the result.
 */
public final class ScreenOffFilter extends gb.m_2 implements fb.p_2<String, Intent, Boolean> {
    public static final ScreenOffFilter instance = new ScreenOffFilter();

    public ScreenOffFilter() {
        super(2);
    }

    @Override
    public Boolean k(@NonNull String ignoredA, @NonNull Intent ignoredB) {
        gb.l_2.f(ignoredA, "reason");
        gb.l_2.f(ignoredB, "$noName_1");
        return Boolean.TRUE;
    }
}
