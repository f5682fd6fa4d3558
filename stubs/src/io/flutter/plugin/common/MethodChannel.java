// A plain stand-in for io.flutter.plugin.common.MethodChannel, which is not served here, with only
// the members this project calls. It passes everything to its BinaryMessenger: the handler is
// registered there under the channel name, and invokeMethod hands the call to the messenger's send.
package io.flutter.plugin.common;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        messenger.setMessageHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments) {
        // Unlike Flutter, no codec encodes the call into bytes.
        messenger.send(name, new MethodCall(method, arguments));
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    /**
     * How a handler answers one incoming call.
     */
    public interface Result {
        void success(Object result);

        /**
         * Flutter's Result also declares error(code, message, details).
         */
        void notImplemented();
    }
}
