package app.diagnostic;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * Accepts every close-system-dialogs broadcast, whatever its reason or intent contents.
 */
public final class CloseDialogFilter extends gb.m_2 implements fb.p_2<String, Intent, Boolean> {
    public static final CloseDialogFilter instance = new CloseDialogFilter();

    public CloseDialogFilter() {
        super(2);
    }

    @Override
    public Boolean k(@NonNull String reason, @NonNull Intent ignored) {
        gb.l_2.f(reason, "reason");
        gb.l_2.f(ignored, "$noName_1");
        return Boolean.TRUE;
    }
}
