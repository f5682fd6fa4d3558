// A plain stand-in for io.flutter.plugin.common.BinaryMessenger, which is not served here. Not the
// engine's byte-level messenger: a small interface that a host (in place of the Flutter engine)
// implements. MethodChannel registers its handler through setMessageHandler, so the host can
// deliver an incoming call to it by channel name, and sends its outgoing calls (invokeMethod)
// through send, so the host sees them.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    /**
     * A call that the app makes on the channel (MethodChannel.invokeMethod).
     */
    void send(String channel, MethodCall call);

    /**
     * Sets the handler of the calls coming in on the channel; null removes it.
     */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
