/*
 * Lets a caller hand a listener function to a ButtonTestViewModel by invoking it as a Kotlin
 * Function1.
 */
package app.diagnostic;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the given function as listener, replacing any earlier one.
 */
public final class StateSetter extends Lambda<Unit> implements Function1<Function1, Unit> {
    public final ButtonTestViewModel owner;

    public StateSetter(ButtonTestViewModel activity) {
        super(1);
        owner = activity;
    }

    @Override
    public Unit invoke(Function1 it) {
        // A null listener throws here and is not stored.
        Intrinsics.checkNotNullParameter(it, "it");
        owner.listener = it;
        return Unit.INSTANCE;
    }
}
