// The start: a plain stand-in for the Flutter engine (not served here), run under Robolectric as
// Android's host. It launches MainActivity, attaches CoreTestPlugin to it as the engine would
// (onAttachedToEngine, onAttachedToActivity), sends the channel call given on the command line, runs
// the main looper, starts each activity that the app asks to start (ActivityStack), and prints every
// call that comes back on the channel and the call's result. Nothing else of the engine is here.
// The start also runs the backend stand-in on 127.0.0.1 (the SDK is pointed at it), answers the camera
// Intent as a camera app would (a real picture file, handed back as a content or a file Uri), taps what
// -Dtaps names as a user would, and waits (bounded) until the call is answered.
//
//   mvn -q test -Dtest=FlutterHost -Dcall=getPlatformVersion
//   mvn -q test -Dtest=FlutterHost -Dcall=startCoreTest -Dargs='[["SIM","MEMORY","STORAGE"],"case-1"]'
//
// -Dargs is the call's arguments as JSON (absent: null). -Dgcp: the backend's gcp number; -Daccepted: the
// cloud project whose tokens it accepts (default: the gcp number); -Dkey: the API key the SDK sends (default:
// the backend's); -Duri=content|file: how the camera hands the picture back (default content); -Dtaps:
// comma-separated taps, each made once its target is on screen: button (the test list's button), positive,
// negative, neutral (the dialog's buttons); default for startCoreTest: button,button (run, then continue).
// -Dseconds (default 10): how long (real time) each tap and the answer are waited for at most.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import app.diagnostic.R;

import backend.BackendStandIn;

import com.google.gson.Gson;
import com.lk6.deviceinspector.MainActivity;

import core.flutter.plugin.CoreTestPlugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;

@RunWith(RobolectricTestRunner.class)
public class FlutterHost implements BinaryMessenger {

    public static final String CHANNEL = "lk6_test_flutter_core";
    /** The backend stand-in's API key and gcp number, unless set otherwise. */
    public static final String KEY = "local-stand-in-key";
    public static final String GCP = "123456789012";

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    /** Every call that came back on a channel, in order. */
    public final List<MethodCall> received = new ArrayList<>();
    /** What each call sent to the app was answered with ("success: x" or "notImplemented"). */
    public final List<String> results = new ArrayList<>();
    public final ActivityStack android = new ActivityStack();
    public MainActivity activity;
    private PrintStream out;
    private int calls;

    /** Launches MainActivity and attaches the plugin to it. */
    public FlutterHost start(PrintStream out) {
        this.out = out;
        activity = android.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        CoreTestPlugin plugin = new CoreTestPlugin();
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(this));
        // The binding is a lambda giving only the activity, and this host never detaches the
        // plugin, whereas Flutter's engine calls onDetachedFromActivity and onDetachedFromEngine
        // when they go away.
        plugin.onAttachedToActivity(() -> activity);
        return this;
    }

    /** Sends a call from the Dart side on the plugin's channel and settles. */
    public void call(String method, Object arguments) {
        MethodChannel.MethodCallHandler handler = handlers.get(CHANNEL);
        if (handler == null) {
            throw new IllegalStateException("no handler on " + CHANNEL);
        }
        print("-> " + method + " " + new Gson().toJson(arguments));
        calls++;
        handler.onMethodCall(new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                record("success: " + result);
            }

            @Override
            public void notImplemented() {
                record("notImplemented");
            }
        });
        android.settle();
    }

    /**
     * Runs the main looper until every call sent has been answered (its result came) or this much real
     * time has passed: work on other threads (the backend's answers) comes back through the looper.
     */
    public void awaitAnswer(Duration limit) {
        android.advanceUntil(() -> results.size() >= calls, Duration.ofMillis(100), limit);
    }

    /**
     * Answers the camera's capture Intent as a camera app does: it writes the picture to a file and hands
     * it back as a content Uri (MediaStore's row, whose _data is the file) or as a file Uri.
     */
    public void answerCamera(boolean contentUri) {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreStandIn());
        android.respond(MediaStore.ACTION_IMAGE_CAPTURE, intent -> {
            File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null),
                    "IMG_" + System.nanoTime() + ".jpg");
            try (OutputStream picture = new FileOutputStream(file)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            Uri uri = Uri.fromFile(file);
            if (contentUri) {
                ContentValues row = new ContentValues();
                row.put(MediaStore.MediaColumns.DATA, file.getPath());
                uri = RuntimeEnvironment.getApplication().getContentResolver()
                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
            }
            return new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent().setData(uri));
        });
    }

    /**
     * A user's tap, once its target is on screen (the looper runs until then, within limit): "button" is
     * the test list's button when enabled; positive, negative, neutral are the buttons of the dialog shown.
     */
    public void tap(String what, Duration limit) {
        boolean onList = what.equals("button");
        android.advanceUntil(() -> onList ? android.top() instanceof TestListActivity
                && ((TestListActivity) android.top()).getBinding().button.isEnabled()
                : ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(),
                Duration.ofMillis(100), limit);
        print("tap " + what);
        if (onList) {
            ((TestListActivity) android.top()).getBinding().button.performClick();
        } else {
            int id = what.equals("positive") ? R.id.positiveButtonId
                    : what.equals("negative") ? R.id.negativeButtonId : R.id.neutralButtonId;
            ShadowDialog.getLatestDialog().findViewById(id).performClick();
        }
    }

    @Override
    public void send(String channel, MethodCall call) {
        // Calls toward Dart are only recorded and printed; nothing receives or answers them,
        // whereas the engine delivers each one to Dart.
        received.add(call);
        print("<- " + channel + " " + call.method + " " + call.arguments);
    }

    @Override
    public void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    private void record(String result) {
        results.add(result);
        print("result " + result);
    }

    private void print(String line) {
        if (out != null) {
            out.println(line);
        }
    }

    /** The start command: the call named by -Dcall, with -Dargs as its JSON arguments. */
    @Test
    public void run() throws IOException {
        String method = System.getProperty("call");
        if (method == null) {
            throw new IllegalArgumentException("name the channel call: -Dcall=<method> [-Dargs=<JSON>]");
        }
        String args = System.getProperty("args");
        Duration limit = Duration.ofSeconds(Long.getLong("seconds", 10));
        Phone.withSimMemoryAndStorage();
        try (BackendStandIn backend = new BackendStandIn(KEY, System.getProperty("gcp", GCP))) {
            backend.acceptedProject = System.getProperty("accepted", backend.gcpNumber);
            backend.useForSdk(System.getProperty("key", KEY));
            answerCamera(!"file".equals(System.getProperty("uri")));
            start(System.out);
            // Gson turns every JSON number into a Double and objects into its own Map, where
            // Flutter's standard codec gives Integer or Long for whole numbers; no codec stands
            // between here.
            call(method, args == null ? null : new Gson().fromJson(args, Object.class));
            String taps = System.getProperty("taps", method.equals("startCoreTest") ? "button,button" : "");
            for (String tap : taps.split(",")) {
                if (!tap.isEmpty()) {
                    tap(tap, limit);
                }
            }
            awaitAnswer(limit);
        }
    }

    /** MediaStore's provider as far as a camera app's picture goes: a row per picture, its file in _data. */
    public static final class MediaStoreStandIn extends ContentProvider {
        private final List<String> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Only _data is kept and row ids count from 1 in insert order (second picture: .../2);
            // MediaStore stores a full row.
            files.add(values.getAsString(MediaStore.MediaColumns.DATA));
            return Uri.withAppendedPath(uri, String.valueOf(files.size()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
            // Projection, selection and order are ignored and _data is the only column, unlike
            // MediaStore's provider; a last segment that is no stored row id throws.
            cursor.addRow(new Object[] {files.get(Integer.parseInt(uri.getLastPathSegment()) - 1)});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri reads as image/jpeg; MediaStore gives each row its own type.
            return "image/jpeg";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Neither delete nor update touches a row; both return 0, unlike MediaStore's
            // provider.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
