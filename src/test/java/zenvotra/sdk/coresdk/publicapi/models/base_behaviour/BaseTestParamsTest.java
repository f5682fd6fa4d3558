/*
 * Sends twelve params classes through startFunctionListTest, seven of them carrying different
 * statuses. The Intent is taken from Robolectric's record of started activities and pushed through
 * a Parcel by hand, which exercises each class's Parcelable writing and reading. The list read
 * back must then be equal to the one sent, which relies on the params classes' equals.
 */
package zenvotra.sdk.coresdk.publicapi.models.base_behaviour;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.SdkCaller;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.AccelerometerTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.BluetoothTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ButtonTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.CameraTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.FingerprintTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.FlashlightTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.MemoryTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.ScreenTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.SimTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.StorageTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.VibrationTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.WifiTestParams;
import zenvotra.sdk.coresdk.publicapi.uisdk.DiagnosticUiSdk;

/** The path of startFunctionListTest: every params class, with every status, crosses to the test list in the Intent unchanged. */
@RunWith(RobolectricTestRunner.class)
public class BaseTestParamsTest {

    @Test
    public void everyParamsClassComesBackEqualThroughTheIntent() {
        ArrayList<BaseTestParams> list = new ArrayList<>(Arrays.asList(
                new AccelerometerTestParams(), new BluetoothTestParams(), new ButtonTestParams(),
                new CameraTestParams(), new FingerprintTestParams(), new FlashlightTestParams(),
                new MemoryTestParams(), new ScreenTestParams(), new SimTestParams(),
                new StorageTestParams(), new VibrationTestParams(), new WifiTestParams()));
        // PASSED and FAILED are each built with and without arguments. Accelerometer through
        // Memory receive these seven statuses in order, and the last five params keep their
        // default status.
        TestStatus[] statuses = {new TestStatus.PASSED(3_000_000_000L, 1200L), new TestStatus.PASSED(),
                new TestStatus.FAILED("no device found"), new TestStatus.FAILED(), new TestStatus.TESTING(),
                new TestStatus.RETRY(), new TestStatus.NOT_NEEDED()};
        // The loop runs statuses.length times, so the list needs at least seven entries.
        for (int i = 0; i < statuses.length; i++) {
            list.get(i).getTestModel().setTestStatus(statuses[i]);
        }
        SdkCaller user = new SdkCaller();

        user.sdk.startFunctionListTest(user.caller.launcher, list);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // The read must start from the beginning of the Parcel, or createFromParcel would find
        // nothing left to read.
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // Reads the list back under the same key DiagnosticUiSdk uses to put it in.
        ArrayList<BaseTestParams> back =
                received.getParcelableArrayListExtra(DiagnosticUiSdk.getDIAGNOSTIC_PARAMS_KEY());
        assertEquals(list, back);
    }
}
