// A plain stand-in for io.flutter.embedding.engine.plugins.activity.ActivityAware, which is not
// served here, with only the members this project calls (the callbacks CoreTestPlugin overrides).
// A host (in place of the Flutter engine) calls them.
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityAware {

    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
