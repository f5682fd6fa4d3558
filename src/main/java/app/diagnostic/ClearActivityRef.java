package app.diagnostic;

import androidx.annotation.NonNull;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;

/**
 * Any dialog event clears the activity's dialog reference, not only dismissal.
 */
public final class ClearActivityRef extends gb.m_2 implements fb.l_2<DialogEvent, ua.t_2> {
    public final TestListActivity activity;

    @Override
    public ua.t_2 i(@NonNull DialogEvent it) {
        gb.l_2.f(it, "it");
        this.activity.dialog = null;
        return ua.t_2.a;
    }

    public ClearActivityRef(TestListActivity activity) {
        super(1);
        this.activity = activity;
    }
}
