/*
 * Supplies the activity held by an ActivityHolder for dependency injection, and throws if that
 * activity is null when requested.
 */
package app.diagnostic;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ActivityProvider implements Provider {
    public final ActivityHolder holder;

    public ActivityProvider(ActivityHolder activityHolder) {
        this.holder = activityHolder;
    }

    public Object get() {
        return Preconditions.checkNotNullFromProvides(this.holder.activity);
    }
}
