/*
 * Binds a camera test screen and handles its capture button. Invoking the binder with a
 * CameraTestBinding calls bind, which sets up the camera view for cameraType, fills the header,
 * title, note and instruction texts through viewControl, wires the capture button, and turns the
 * fail instruction's link into a skip action. A capture click writes a JPEG to a new file and
 * routes the outcome to onCapture with the saved results, or to onFail on error. cameraType picks
 * the lens while testType picks the title, and each must be BACK_CAMERA or FRONT_CAMERA.
 */
package app.diagnostic;

import android.view.View;
import android.widget.TextView;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.CameraSelector;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import zenvotra.sdk.coresdk.basecomponent.ExtensionsFunctionKt;
import zenvotra.sdk.coresdk.basecomponent.commonviews.widgets.CameraTextureView;
import zenvotra.sdk.coresdk.publicapi.models.base_behaviour.TestTypeEnum;

/**
 * Extends Lambda with arity 1 so it can be passed anywhere a Function1 of the binding is expected.
 */
public final class CameraTestBinder extends Lambda<Unit> implements Function1<CameraTestBinding, Unit> {
    public final TestTypeEnum cameraType;
    public final Function1<ImageCapture.OutputFileResults, Unit> onCapture;
    public final Function0<Unit> onFail;
    public final Function0<Unit> onSkip;
    /**
     * Passed unchanged to the header progress bar.
     */
    public final int progress;
    public final String extraText;
    public final TestTypeEnum testType;
    public final ViewController viewControl;

    public CameraTestBinder(TestTypeEnum cameraType,
            ViewController viewControl,
            int progress,
            TestTypeEnum testType,
            String extraText,
            Function1<? super ImageCapture.OutputFileResults, Unit> onCaptureCallback,
            Function0<Unit> onFailCallback,
            Function0<Unit> onSkipCallback) {
        super(1);
        this.cameraType = cameraType;
        this.viewControl = viewControl;
        this.progress = progress;
        this.testType = testType;
        this.extraText = extraText;
        this.onCapture = (Function1<ImageCapture.OutputFileResults, Unit>) onCaptureCallback;
        this.onFail = onFailCallback;
        this.onSkip = onSkipCallback;
    }

    @Override
    public Unit invoke(CameraTestBinding obj) {
        bind(obj);
        return Unit.INSTANCE;
    }

    /**
     * Both type checks run before any click listener is set. Either type other than BACK_CAMERA and
     * FRONT_CAMERA throws IllegalArgumentException, so the screen is only partly bound.
     */
    public final void bind(final CameraTestBinding cameraTestBinding) {
        int titleRes;
        Intrinsics.checkNotNullParameter(cameraTestBinding, "$this$withBinding");
        CameraTextureView cameraTextureView = cameraTestBinding.cameraView;
        CameraSelector cameraSelector;
        if (cameraType == TestTypeEnum.BACK_CAMERA) {
            cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
        } else if (cameraType == TestTypeEnum.FRONT_CAMERA) {
            cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA;
        } else {
            throw new IllegalArgumentException("Unexpected Camera Type");
        }
        // Throws if the chosen CameraSelector constant is null, before setupCamera runs.
        Intrinsics.checkNotNullExpressionValue(cameraSelector, "when (cameraType) {\n    \u2026 Type\")\n                }");
        // setupCamera is called before testType is checked, so an invalid testType throws after
        // the camera view was already set up.
        cameraTextureView.setupCamera(cameraSelector);
        cameraTestBinding.header.stepTitle.setText(viewControl.getStringRes(StringResIds.cameraTestHeader));
        cameraTestBinding.header.stepProgress.setProgress(progress);
        TextView textView = cameraTestBinding.testTitle;
        if (testType == TestTypeEnum.BACK_CAMERA) {
            titleRes = StringResIds.cameraTestTitle;
        } else if (testType == TestTypeEnum.FRONT_CAMERA) {
            titleRes = StringResIds.otherCameraTestTitle;
        } else {
            throw new IllegalArgumentException(Intrinsics.stringPlus("invalid camera test type, ", testType.getType()));
        }
        textView.setText(viewControl.getStringRes(titleRes));
        // Example: extraText "low light" gives the note label string, a colon, a space, then "low
        // light"; an empty extraText clears the field.
        cameraTestBinding.extraInfo.setText(extraText.length() == 0 ? "" : viewControl.getStringRes(StringResIds.noteLabel) + ": " + extraText);
        cameraTestBinding.instruction.setText(viewControl.getStringRes(StringResIds.captureInstruction));
        // Each click captures the current callbacks and starts its own capture, so repeated taps
        // start repeated captures.
        cameraTestBinding.captureButton.setOnClickListener((View view) -> {onCaptureClicked(cameraTestBinding, onCapture, onFail, view);});
        TextView textView2 = cameraTestBinding.cm2InstructionFail;
        Intrinsics.checkNotNullExpressionValue(textView2, "cm2InstructionFail");
        String stringRes = viewControl.getStringRes(StringResIds.failInstruction);
        int linkRes = StringResIds.failInstructionLink;
        int attrColor = ExtensionsFunctionKt.getAttrColor(viewControl.owner, AttrIds.linkColor);
        // The shown text is the fail instruction, a space, then the link string; the link string,
        // the colour resolved from viewControl.owner and a SkipAction wrapping onSkip are passed
        // to setClickableText.
        ExtensionsFunctionKt.setClickableText(textView2, stringRes + ' ' + viewControl.getStringRes(linkRes), viewControl.getStringRes(linkRes), attrColor, new SkipAction(onSkip));
    }

    /**
     * Static so the click lambda needs only the binding and the two callbacks; it wraps them as
     * success and error handlers for the image capture.
     */
    public static final void onCaptureClicked(CameraTestBinding cameraTestBinding, Function1<ImageCapture.OutputFileResults, Unit> onCaptureCallback, Function0<Unit> onFailCallback, View view) {
        CameraTextureView cameraTextureView = cameraTestBinding.cameraView;
        OnCaptureSuccess onSuccess = new OnCaptureSuccess(onCaptureCallback);
        OnCaptureError onError = new OnCaptureError(onFailCallback);
        // Each capture goes to a uniquely named file in the app's external files directory
        File file = new File(cameraTextureView.getContext().getExternalFilesDir(null), UUID.randomUUID() + ".jpg");
        // Default metadata, with no flip or location set.
        ImageCapture.Metadata metadata = new ImageCapture.Metadata();
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(file).setMetadata(metadata).build();
        ExecutorService executor = cameraTextureView.cameraExecutor;
        // Without the view's executor the click does nothing: no picture is taken and neither
        // callback fires.
        if (executor != null) {
            // takePicture saves to the file on that executor; the callback object receives both
            // handlers for the outcome.
            cameraTextureView.getImageCapture().takePicture(outputFileOptions, executor, new ImageCaptureCallback(onSuccess, onError));
        }
    }

    /**
     * Adapts the capture results to onCapture; a null result throws from the Kotlin null check
     * instead of reaching the callback.
     */
    static final class OnCaptureSuccess extends Lambda implements Function1 {
        final Function1<ImageCapture.OutputFileResults, Unit> onCapture;

        OnCaptureSuccess(Function1<ImageCapture.OutputFileResults, Unit> onCapture) {
            super(1);
            this.onCapture = onCapture;
        }

        @Override
        public Object invoke(Object obj) {
            ImageCapture.OutputFileResults outputFileResults = (ImageCapture.OutputFileResults) obj;
            Intrinsics.checkNotNullParameter(outputFileResults, "it");
            onCapture.invoke(outputFileResults);
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives an error message string and drops it, calling onFail with no details.
     */
    static final class OnCaptureError extends Lambda implements Function1 {
        final Function0<Unit> onFail;

        OnCaptureError(Function0<Unit> onFail) {
            super(1);
            this.onFail = onFail;
        }

        @Override
        public Object invoke(Object obj) {
            // The cast means a non-String argument throws ClassCastException, and null throws from
            // the null check, before onFail is called.
            Intrinsics.checkNotNullParameter((String) obj, "it");
            onFail.invoke();
            return Unit.INSTANCE;
        }
    }
}
