// Part of the plain stand-in host (not served here): Robolectric runs each activity but does not start
// the activities that the app asks for, nor hand their results back. This does that part of Android:
// it keeps the back stack, builds each activity that an explicit Intent names, pauses the one below,
// and when the top one finishes, destroys it and hands its result to the activity that asked for it.
// Each Intent crosses through a Parcel on the way, as between Android's processes.
// Intents that name no activity of the app (a system screen, a camera app) go to a responder that the
// caller may set for their action; without one they are only recorded. As on Android, one asked for a
// result in a new task (FLAG_ACTIVITY_NEW_TASK) answers RESULT_CANCELED at once instead.
package io.flutter.embedding.engine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;



import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

public final class ActivityStack {

    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final boolean forResult;

        Entry(ActivityController<? extends Activity> controller, Intent intent, boolean forResult) {
            this.controller = controller;
            this.intent = intent;
            this.forResult = forResult;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    private final Map<String, Function<Intent, Instrumentation.ActivityResult>> responders = new HashMap<>();
    /** Intents that no activity of the app answered, in the order they were started. */
    public final List<Intent> outsideIntents = new ArrayList<>();

    /** Builds the first activity, as the launcher would, and settles. */
    public <A extends Activity> A launch(Class<A> activityClass, Intent intent) {
        push(activityClass, intent, false);
        settle();
        return activityClass.cast(top());
    }

    /** Sets what answers an Intent of this action that no activity of the app handles. */
    public void respond(String action, Function<Intent, Instrumentation.ActivityResult> responder) {
        responders.put(action, responder);
    }

    public Activity top() {
        Entry entry = stack.peek();
        return entry == null ? null : entry.controller.get();
    }

    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        stack.descendingIterator().forEachRemaining(entry -> list.add(entry.controller.get()));
        return list;
    }

    /** Runs the main looper for this long (delays included), settling after. */
    public void advance(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        settle();
    }

    /**
     * Settles until done holds or this much real time has passed: work on other threads (the backend's
     * answers) comes back through the main looper.
     */
    public void settleUntil(BooleanSupplier done, Duration limit) {
        advanceUntil(done, Duration.ZERO, limit);
    }

    /** The same, letting the looper's clock run on by step (delays included) each round. */
    public void advanceUntil(BooleanSupplier done, Duration step, Duration limit) {
        long deadline = System.nanoTime() + limit.toNanos();
        settle();
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            advance(step);
        }
    }

    /** Runs what is due on the main looper, starts what was asked for and finishes what finished. */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        for (int round = 0; round < 10_000; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                start(next);
                continue;
            }
            Entry entry = stack.peek();
            if (entry != null && entry.controller.get().isFinishing()) {
                finishTop();
                continue;
            }
            return;
        }
        // Android sets no such limit. Here settling gives up after 10,000 rounds of starting or
        // finishing and throws, so an app that keeps relaunching fails the test instead of hanging
        // it.
        throw new IllegalStateException("the app keeps starting or finishing activities");
    }

    private void start(Intent intent) {
        Activity caller = top();
        boolean forResult = false;
        if (caller != null) {
            ShadowActivity.IntentForResult asked = shadowOf(caller).peekNextStartedActivityForResult();
            if (asked != null && asked.intent.filterEquals(intent)) {
                shadowOf(caller).getNextStartedActivityForResult();
                forResult = true;
            }
        }
        Class<? extends Activity> activityClass = appActivity(intent);
        if (activityClass == null) {
            outsideIntents.add(intent);
            Function<Intent, Instrumentation.ActivityResult> responder = responders.get(intent.getAction());
            if (caller != null && forResult && (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                shadowOf(caller).receiveResult(intent, Activity.RESULT_CANCELED, null);
            } else if (responder != null && caller != null && forResult) {
                Instrumentation.ActivityResult result = responder.apply(intent);
                shadowOf(caller).receiveResult(intent, result.getResultCode(), result.getResultData());
            }
            return;
        }
        if (caller != null) {
            stack.peek().controller.pause().stop();
        }
        push(activityClass, intent, forResult);
    }

    private void push(Class<? extends Activity> activityClass, Intent intent, boolean forResult) {
        // A new instance is built for every explicit Intent, and launch modes and flags such as
        // FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP are not applied. Android, unlike
        // this, may reuse or clear activities already on the stack.
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(activityClass, parcelled(intent, activityClass.getClassLoader()));
        stack.push(new Entry(controller, intent, forResult));
        controller.setup();
    }

    private void finishTop() {
        Entry entry = stack.pop();
        Activity finished = entry.controller.get();
        int resultCode = shadowOf(finished).getResultCode();
        Intent data = shadowOf(finished).getResultIntent();
        entry.controller.pause().stop().destroy();
        Entry below = stack.peek();
        if (below != null) {
            below.controller.restart();
            if (entry.forResult) {
                shadowOf(below.controller.get()).receiveResult(entry.intent, resultCode,
                        parcelled(data, below.controller.get().getClassLoader()));
            }
            below.controller.resume().topActivityResumed(true);
        }
    }

    private static Intent parcelled(Intent intent, ClassLoader classLoader) {
        if (intent == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Intent copy = Intent.CREATOR.createFromParcel(parcel);
            copy.setExtrasClassLoader(classLoader);
            return copy;
        } finally {
            parcel.recycle();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> appActivity(Intent intent) {
        // An Intent without an explicit component counts as outside the app here, even when one of
        // the app's own activities declares a matching intent filter. Android resolves such an
        // Intent against the manifest and could start that activity.
        if (intent.getComponent() == null) {
            return null;
        }
        try {
            Class<?> named = Class.forName(intent.getComponent().getClassName());
            return Activity.class.isAssignableFrom(named) ? (Class<? extends Activity>) named : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
