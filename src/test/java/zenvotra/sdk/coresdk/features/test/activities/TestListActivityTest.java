package zenvotra.sdk.coresdk.features.test.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import testsupport.SdkCaller;
import zenvotra.sdk.coresdk.publicapi.api.Laku6CoreApiSdk;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestStatus;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.MemoryTestParams;
import zenvotra.sdk.coresdk.publicapi.models.testing_params.StorageTestParams;

/** The test list (T1) with the tests that measure a value (T4 memory, T5 storage). */
@RunWith(RobolectricTestRunner.class)
public class TestListActivityTest {

    @Test
    public void memoryAndStoragePassWithTheMeasuredValue() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 3_000_000_000L;
        ActivityManager activityManager = (ActivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(activityManager).setMemoryInfo(memory);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 400, 400);
        SdkCaller user = new SdkCaller();
        new Laku6CoreApiSdk(user.caller, user.caller, false, 0, false, "en");
        TestListActivity list = user.openList(new MemoryTestParams(), new StorageTestParams());

        user.tapListButton(list, Duration.ofSeconds(5));
        user.tapListButton(list, Duration.ofSeconds(1));

        ArrayList<BaseTestParams> returned = user.returned();
        assertEquals(2, returned.size());
        assertEquals(Long.valueOf(3_000_000_000L),
                ((TestStatus.PASSED) returned.get(0).getTestModel().getTestStatus()).getValue());
        for (BaseTestParams test : returned) {
            TestStatus status = test.getTestModel().getTestStatus();
            assertTrue(status.toString(), status instanceof TestStatus.PASSED);
            assertNotNull(((TestStatus.PASSED) status).getValue());
        }
    }
}
