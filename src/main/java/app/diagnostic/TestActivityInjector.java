/*
 * Declares one inject method per test activity type, nine in all; each takes that activity
 * instance and returns nothing. Any implementation must supply all nine methods. Adding a test
 * activity here therefore means adding its method to every implementing class.
 */
package app.diagnostic;

import zenvotra.sdk.coresdk.features.test.activities.BleActivity;
import zenvotra.sdk.coresdk.features.test.activities.ButtonTestActivity;
import zenvotra.sdk.coresdk.features.test.activities.CameraTestActivity;
import zenvotra.sdk.coresdk.features.test.activities.FingerprintActivity;
import zenvotra.sdk.coresdk.features.test.activities.OrchestratorActivity;
import zenvotra.sdk.coresdk.features.test.activities.ScreenGameActivity;
import zenvotra.sdk.coresdk.features.test.activities.TestListActivity;
import zenvotra.sdk.coresdk.features.test.activities.TorchActivity;
import zenvotra.sdk.coresdk.features.test.activities.VibrationActivity;

public interface TestActivityInjector {
   void injectBle(BleActivity activity);

   void injectButtonTest(ButtonTestActivity activity);

   void injectCamera(CameraTestActivity activity);

   void injectFingerprint(FingerprintActivity activity);

   void injectOrchestrator(OrchestratorActivity activity);

   void injectScreenGame(ScreenGameActivity activity);

   void injectTestList(TestListActivity activity);

   void injectTorch(TorchActivity activity);

   void injectVibration(VibrationActivity activity);
}
