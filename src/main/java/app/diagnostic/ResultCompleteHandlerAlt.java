package app.diagnostic;

public final class ResultCompleteHandlerAlt extends gb.m_2 implements fb.l_2 {
    public final fb.a_2<ua.t_2> action;

    public ResultCompleteHandlerAlt(fb.a_2<ua.t_2> action) {
        super(1);
        this.action = action;
    }

    @Override
    public final Object i(Object obj) {
        // Every dialog event triggers the action, whatever the event holds.
        gb.l_2.f((DialogEvent) obj, "it");
        this.action.c();
        return ua.t_2.a;
    }
}
