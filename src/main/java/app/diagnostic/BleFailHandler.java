package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.BleActivity;

/**
 * Calls handleFail() on a BleActivity each time c() runs.
 */
public final class BleFailHandler extends gb.j_2 implements fb.a_2<ua.t_2> {
    public BleFailHandler(Object activity) {
        super(0, activity, BleActivity.class, "handleFail", "handleFail()V", 0);
    }

    @Override
    public ua.t_2 c() {
        ((BleActivity) o).handleFail();
        return ua.t_2.a;
    }
}
