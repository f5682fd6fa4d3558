// A plain stand-in for io.flutter.plugin.common.MethodCall, which is not served here, with only the
// members this project calls: a method name and its arguments (for a list of arguments, a List).
package io.flutter.plugin.common;

public final class MethodCall {
    /**
     * Flutter's MethodCall also offers argument(key) and arguments() accessors.
     */
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
