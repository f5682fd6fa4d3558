package app.diagnostic;

public final class ResultCompleteHandler extends gb.m_2 implements fb.l_2 {
    public final fb.a_2<ua.t_2> action;

    public ResultCompleteHandler(fb.a_2<ua.t_2> action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object i(Object obj) {
        // Any dialog event runs the action; the kind of event is not inspected.
        gb.l_2.f((DialogEvent) obj, "it");
        this.action.c();
        return ua.t_2.a;
    }
}
