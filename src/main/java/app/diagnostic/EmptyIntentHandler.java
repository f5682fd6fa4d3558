package app.diagnostic;

import android.content.Intent;

import core.VoidResult;
import functions.SingleArgCallback;
import runtime.LambdaBase;

/**
 * A shared singleton that accepts any Intent, including null since casting null succeeds. It does
 * nothing and returns VoidResult.
 */
public final class EmptyIntentHandler extends LambdaBase implements SingleArgCallback {
    public static final EmptyIntentHandler INSTANCE = new EmptyIntentHandler();

    public EmptyIntentHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        return VoidResult.INSTANCE;
    }
}
