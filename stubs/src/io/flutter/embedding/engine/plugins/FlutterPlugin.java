// A plain stand-in for io.flutter.embedding.engine.plugins.FlutterPlugin, which is not served here,
// with only the members this project calls. A host (in place of the Flutter engine) makes a
// FlutterPluginBinding around its BinaryMessenger and attaches the plugin with it.
package io.flutter.embedding.engine.plugins;

import io.flutter.plugin.common.BinaryMessenger;

public interface FlutterPlugin {

    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * What the engine hands a plugin: here only the messenger that its channels talk through.
     */
    class FlutterPluginBinding {
        private final BinaryMessenger binaryMessenger;

        public FlutterPluginBinding(BinaryMessenger binaryMessenger) {
            this.binaryMessenger = binaryMessenger;
        }

        public BinaryMessenger getBinaryMessenger() {
            return binaryMessenger;
        }
    }
}
