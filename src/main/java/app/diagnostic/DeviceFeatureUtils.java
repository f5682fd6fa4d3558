/*
 * Answers device-capability questions for the test utilities. Biometric, camera and torch checks
 * are delegated to the three injected hardware helpers, while the fold and flip checks read
 * Build.MODEL and Build.MANUFACTURER directly. isFoldFlipModelAndUsingMainScreen combines those
 * model checks with isWideDisplay, which compares the default display's width-to-height ratio
 * against 0.8. No method keeps state between calls, so they can be called in any order.
 */
package app.diagnostic;

import android.app.Activity;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import kotlin.jvm.internal.Intrinsics;

import zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils.UtilsService;
import kotlin.text.StringsKt;

public final class DeviceFeatureUtils implements UtilsService {
    public final BiometricChecker biometricHardware;
    public final TorchCameraHw camera2Hardware;
    public final CameraSupport cameraHardware;

    /**
     * All three helpers must be non-null; the parameter order (biometric, camera, torch camera)
     * differs from the field declaration order.
     */
    public DeviceFeatureUtils(BiometricChecker biomericHw, CameraSupport cameraHw, TorchCameraHw camera2Hw) {
        Intrinsics.checkNotNullParameter(biomericHw, "biomericHw");
        Intrinsics.checkNotNullParameter(cameraHw, "cameraHw");
        Intrinsics.checkNotNullParameter(camera2Hw, "camera2Hw");
        this.biometricHardware = biomericHw;
        this.cameraHardware = cameraHw;
        this.camera2Hardware = camera2Hw;
    }

    @Override // zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils.UtilsService
    public boolean isHaveAnyBiometric() {
        return this.biometricHardware.isHaveAnyBiometric();
    }

    @Override // zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils.UtilsService
    public boolean isHaveBackCamera() {
        return this.cameraHardware.isHaveBackCamera();
    }

    @Override // zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils.UtilsService
    public boolean isHaveFrontCamera() {
        return this.cameraHardware.isHaveFrontCamera();
    }

    @Override // zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils.UtilsService
    public boolean isHaveTorch() {
        // Torch availability comes from the TorchCameraHw helper, not from the CameraSupport
        // helper used by the camera checks.
        return this.camera2Hardware.isHaveTorch();
    }

    public final boolean isWideDisplay(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Display display = activity.getWindowManager().getDefaultDisplay();
        Intrinsics.checkNotNullExpressionValue(display, "activity.windowManager.defaultDisplay");
        int screenWidth = display.getWidth();
        int screenHeight = display.getHeight();
        // Only a zero width triggers the DisplayMetrics fallback; a zero height on its own does
        // not.
        if (screenWidth == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        }
        // Example: 1080 by 2400 gives 0.45, so false; 1800 by 2000 gives 0.9, so true. A ratio of
        // exactly 0.8 returns false. With height 0 and a positive width the float division gives
        // Infinity, which counts as wide.
        if (((float) screenWidth) / ((float) screenHeight) > 0.8f) {
            return true;
        }
        return false;
    }

    @Override // zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils.UtilsService
    public boolean isFlipSeries() {
        String MODEL = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
        // Both prefix checks are case-sensitive, and the manufacturer is read only after the model
        // prefix matches.
        if (StringsKt.startsWith(MODEL, "SM-F7", false)) {
            String MANUFACTURER = Build.MANUFACTURER;
            Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
            if (StringsKt.startsWith(MANUFACTURER, "samsung", false)) {
                return true;
            }
        }
        return false;
    }

    @Override // zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils.UtilsService
    public boolean isFoldSeries() {
        String MODEL = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
        // Same test as isFlipSeries with a different model prefix, so a device cannot match both.
        if (StringsKt.startsWith(MODEL, "SM-F9", false)) {
            String MANUFACTURER = Build.MANUFACTURER;
            Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
            if (StringsKt.startsWith(MANUFACTURER, "samsung", false)) {
                return true;
            }
        }
        return false;
    }

    @Override // zenvotra.sdk.coresdk.publicapi.api.FunctionTestUtils.UtilsService
    public boolean isFoldFlipModelAndUsingMainScreen(Activity activity) {
        boolean isFold;
        boolean isFlip;
        Intrinsics.checkNotNullParameter(activity, "activity");
        String MODEL = Build.MODEL;
        Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
        if (!StringsKt.startsWith(MODEL, "SM-F9", false)) {
            isFold = false;
        } else {
            String MANUFACTURER = Build.MANUFACTURER;
            Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
            isFold = StringsKt.startsWith(MANUFACTURER, "samsung", false);
        }
        // Fold: main screen is the wide one.
        if (isFold) {
            return isWideDisplay(activity);
        }
        Intrinsics.checkNotNullExpressionValue(MODEL, "MODEL");
        if (!StringsKt.startsWith(MODEL, "SM-F7", false)) {
            isFlip = false;
        } else {
            String MANUFACTURER = Build.MANUFACTURER;
            Intrinsics.checkNotNullExpressionValue(MANUFACTURER, "MANUFACTURER");
            isFlip = StringsKt.startsWith(MANUFACTURER, "samsung", false);
        }
        // Flip: main screen is the tall one.
        if (isFlip) {
            return !isWideDisplay(activity);
        }
        // Devices matching neither model prefix return false without reading the display.
        return false;
    }
}
