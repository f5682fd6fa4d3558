package app.diagnostic;

/**
 * Ignores the dialog it receives and runs the callback once.
 */
public final class ActionInvoker2 extends gb.m_2 implements fb.l_2 {
	public final fb.a_2<ua.t_2> callback;

	public ActionInvoker2(fb.a_2<ua.t_2> callback) {
		super(1);
		this.callback = callback;
	}

	@Override
	final public Object i(Object p1) {
		CustomAlertDialog it = (CustomAlertDialog) p1;
		gb.l_2.f(it, "it");
		callback.c();
		return ua.t_2.a;
	}
}
