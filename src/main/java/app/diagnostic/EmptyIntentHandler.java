package app.diagnostic;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * A shared singleton that accepts any Intent, including null since casting null succeeds. It does
 * nothing and returns Unit.
 */
public final class EmptyIntentHandler extends Lambda implements Function1 {
    public static final EmptyIntentHandler INSTANCE = new EmptyIntentHandler();

    public EmptyIntentHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        return Unit.INSTANCE;
    }
}
