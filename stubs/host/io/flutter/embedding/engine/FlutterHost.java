// The start: a plain stand-in for the Flutter engine (not served here), run under Robolectric as
// Android's host. It launches MainActivity, attaches CoreTestPlugin to it as the engine would
// (onAttachedToEngine, onAttachedToActivity), sends the channel call given on the command line, runs
// the main looper, starts each activity that the app asks to start (ActivityStack), and prints every
// call that comes back on the channel and the call's result. Nothing else of the engine is here.
//
//   mvn -q test -Dtest=FlutterHost -Dcall=getPlatformVersion
//   mvn -q test -Dtest=FlutterHost -Dcall=startCoreTest -Dargs='[["MEMORY","STORAGE"],"case-1"]'
//
// -Dargs is the call's arguments as JSON (absent: null).
package io.flutter.embedding.engine;

import android.content.Intent;

import com.google.gson.Gson;
import com.lk6.deviceinspector.MainActivity;

import core.flutter.plugin.CoreTestPlugin;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlutterHost implements BinaryMessenger {

    public static final String CHANNEL = "lk6_test_flutter_core";

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    /** Every call that came back on a channel, in order. */
    public final List<MethodCall> received = new ArrayList<>();
    /** What each call sent to the app was answered with ("success: x" or "notImplemented"). */
    public final List<String> results = new ArrayList<>();
    public final ActivityStack android = new ActivityStack();
    public MainActivity activity;
    private PrintStream out;

    /** Launches MainActivity and attaches the plugin to it. */
    public FlutterHost start(PrintStream out) {
        this.out = out;
        activity = android.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        CoreTestPlugin plugin = new CoreTestPlugin();
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(this));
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

    @Override
    public void send(String channel, MethodCall call) {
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
    public void run() {
        String method = System.getProperty("call");
        if (method == null) {
            throw new IllegalArgumentException("name the channel call: -Dcall=<method> [-Dargs=<JSON>]");
        }
        String args = System.getProperty("args");
        start(System.out);
        call(method, args == null ? null : new Gson().fromJson(args, Object.class));
        android.advance(Duration.ofSeconds(Long.getLong("seconds", 5)));
    }
}
