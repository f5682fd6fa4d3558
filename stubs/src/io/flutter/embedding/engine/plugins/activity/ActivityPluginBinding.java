// A plain stand-in for io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding, which
// is not served here, with only the members this project calls. A host implements it to hand a
// plugin the activity it is attached to.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityPluginBinding {

    /**
     * Flutter's interface declares more members than getActivity.
     */
    Activity getActivity();
}
