package app.diagnostic;

import android.view.View;

public final class ViewClickHandler2 extends gb.m_2 implements fb.l_2 {
    public final fb.a_2<ua.t_2> action;

    public ViewClickHandler2(fb.a_2<ua.t_2> action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object i(Object obj) {
        // Every click runs the action, whichever view was clicked.
        View view = (View) obj;
        this.action.c();
        return ua.t_2.a;
    }
}
