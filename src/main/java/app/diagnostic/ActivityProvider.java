package app.diagnostic;

import inject.ProvidedChecks;
import providers.ValueSource;

public final class ActivityProvider implements ValueSource {
    public final ActivityHolder holder;

    public ActivityProvider(ActivityHolder activityHolder) {
        this.holder = activityHolder;
    }

    /**
     * Reads holder.activity at call time, so it yields whatever the holder holds at that moment.
     */
    public Object get() {
        return ProvidedChecks.requireProvided(this.holder.activity);
    }
}
