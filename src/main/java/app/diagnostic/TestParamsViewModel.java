/*
 * ViewModel that reads the test parameters from an Intent on first use and then keeps returning
 * the same object.
 */
package app.diagnostic;

import android.content.Intent;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.BaseTestParams;

public class TestParamsViewModel<TestParams extends BaseTestParams> extends ViewModel {
    public TestParams testParams;

    @SuppressWarnings("unchecked")
    public final TestParams readTestParams(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Only the first call reads the extra; later calls return the cached value even if a
        // different intent is passed.
        if (this.testParams == null) {
            this.testParams = (TestParams) intent.getParcelableExtra("TEST_MODEL_ITEM");
        }
        TestParams testparams = this.testParams;
        if (testparams != null) {
            Intrinsics.checkNotNull(testparams);
            return testparams;
        }
        // A missing extra throws a plain Throwable, which catch (Exception) blocks do not catch.
        throw sneakyThrow(new Throwable("dont forget to pass test param, there is default use that please"));
    }

    // Throws a checked Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original Throwable propagates; the return type
        // only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
