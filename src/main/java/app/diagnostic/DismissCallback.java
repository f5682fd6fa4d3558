package app.diagnostic;

import androidx.annotation.NonNull;

/**
 * Ignores the event and runs the wrapped callback once for each event.
 */
public final class DismissCallback extends gb.m_2 implements fb.l_2<DialogEvent, ua.t_2> {
    public final fb.a_2<ua.t_2> callback;

    @Override
    public ua.t_2 i(@NonNull DialogEvent event) {
        gb.l_2.f(event, "it");
        callback.c();
        return ua.t_2.a;
    }

    public DismissCallback(@NonNull fb.a_2<ua.t_2> callback) {
        super(1);
        this.callback = callback;
    }
}
