package app.diagnostic;

/**
 * Stores the given function as onIndexChanged, replacing any earlier one.
 */
public final class StateSetter extends gb.m_2 implements fb.l_2<fb.l_2, ua.t_2> {
    public final ButtonTestViewModel owner;

    public StateSetter(ButtonTestViewModel activity) {
        super(1);
        owner = activity;
    }

    @Override
    public ua.t_2 i(fb.l_2 it) {
        gb.l_2.f(it, "it");
        owner.onIndexChanged = it;
        return ua.t_2.a;
    }
}
