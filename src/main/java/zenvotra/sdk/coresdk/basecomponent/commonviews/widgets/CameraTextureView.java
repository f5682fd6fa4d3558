/*
 * A LinearLayout that inflates a camera preview layout into itself and prepares CameraX use.
 * Construction builds a low-latency ImageCapture and a single-thread executor, and starts the
 * request for the process camera provider. setupCamera(selector) stores the selector, waits for
 * that request on the main thread, stores the provider and hands the whole view to
 * SdkUtilsKt.bindCamera, which can read the state kept in these fields. cameraProvider stays null
 * until that listener has run.
 */
package zenvotra.sdk.coresdk.basecomponent.commonviews.widgets;

import app.diagnostic.CameraPreviewBinding;
import app.diagnostic.SdkUtilsKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;

import androidx.camera.lifecycle.ProcessCameraProvider;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import com.google.common.util.concurrent.ListenableFuture;

@SuppressLint("NewApi")
public final class CameraTextureView extends LinearLayout {

	public final ImageCapture imageCapture;
	public ProcessCameraProvider cameraProvider;
	public CameraSelector cameraSelector;
	public CameraPreviewBinding viewBinding;
	public ExecutorService cameraExecutor;
	public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

	public CameraTextureView(Context context, AttributeSet attributeSet) {
		// Mask 4 makes the bridge constructor replace defStyleAttr with 0, while attributeSet
		// passes through because bit 2 is clear.
		this(context, attributeSet, 0, 4, null);
	}

	public CameraTextureView(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		// CAPTURE_MODE_MINIMIZE_LATENCY favors capture speed over image quality.
		ImageCapture capture = new ImageCapture.Builder()
				.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
				.build();
		Intrinsics.checkNotNullExpressionValue(capture, "Builder()\n        .setCa…LATENCY)\n        .build()");

		this.imageCapture = capture;
		// Passing this as the parent makes this view the container of the inflated preview layout.
		viewBinding = CameraPreviewBinding.inflate(
				LayoutInflater.from(getContext()),
				this);

		cameraExecutor = Executors.newSingleThreadExecutor();
		// The provider request starts here at construction; setupCamera only attaches a listener
		// to this same future, so repeated calls share one request.
		cameraProviderFuture = ProcessCameraProvider.getInstance(context);
	}

	public CameraTextureView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
		// Each set bit in mask swaps its argument for the default: bit 2 turns attributeSet into
		// null and bit 4 turns defStyleAttr into 0. For example, mask 4 keeps attributeSet and
		// uses 0.
		this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	public final ProcessCameraProvider getCameraProvider() {
		return this.cameraProvider;
	}

	public final CameraSelector getCameraSelector() {
		return this.cameraSelector;
	}

	public final ImageCapture getImageCapture() {
		return this.imageCapture;
	}

	public final CameraPreviewBinding getViewBinding() {
		return this.viewBinding;
	}

	public final void setCameraProvider(ProcessCameraProvider cameraProvider) {
		this.cameraProvider = cameraProvider;
	}

	public final void setCameraSelector(CameraSelector cameraSelector) {
		this.cameraSelector = cameraSelector;
	}

	public final void setViewBinding(CameraPreviewBinding cameraPreviewBinding) {
		this.viewBinding = cameraPreviewBinding;
	}

	public final void setupCamera(CameraSelector cameraSelector) {
		Intrinsics.checkNotNullParameter(cameraSelector, "camSelector");
		this.cameraSelector = cameraSelector;
		ListenableFuture<ProcessCameraProvider> providerFuture = cameraProviderFuture;
		if (providerFuture != null) {
			// The listener runs on the main executor, so bindCamera works on the UI thread; if the
			// future is already complete, the listener runs right away.
			providerFuture.addListener(() -> {

				Intrinsics.checkNotNullParameter(this, "this$0");
				try {
					Future<ProcessCameraProvider> future = cameraProviderFuture;
					// get() does not wait here because the listener fires only after the future
					// has completed.
					cameraProvider = future == null ? null : future.get();

					SdkUtilsKt.bindCamera(this);

				} catch (ExecutionException | InterruptedException e) {
					// A failed or interrupted request only prints the stack trace: cameraProvider
					// keeps its previous value and bindCamera is not called.
					e.printStackTrace();
				}
			}, ContextCompat.getMainExecutor(getContext()));
		}
	}
}
