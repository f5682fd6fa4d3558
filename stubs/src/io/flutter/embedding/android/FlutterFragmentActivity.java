// A plain stand-in for io.flutter.embedding.android.FlutterFragmentActivity, which is not served
// here, with only the members this project calls. The project's MainActivity extends it and
// CoreTestPlugin casts its activity to it; everything they call on it (window, actionBar,
// startActivity, getSystemService, the lifecycle callbacks) comes from FragmentActivity. No Flutter
// engine runs in it: a host attaches the plugins and passes the channel calls itself.
package io.flutter.embedding.android;

import androidx.fragment.app.FragmentActivity;

public class FlutterFragmentActivity extends FragmentActivity {
}
