package zenvotra.sdk.coresdk.basecomponent.commonviews.widgets;

import app.diagnostic.CameraPreviewBinding;
import app.diagnostic.SdkUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.core.content.ContextCompat;

import d0.g_2;

import gb.l_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import w6.d_2;

@SuppressLint("NewApi")
public final class CameraTextureView extends LinearLayout {

	public final ImageCapture imageCapture;
	public g_2 cameraProvider;
	public CameraSelector cameraSelector;
	public CameraPreviewBinding viewBinding;
	public ExecutorService cameraExecutor;
	public d_2<g_2> cameraProviderFuture;

	public CameraTextureView(Context context, AttributeSet attributeSet) {
		// This is the XML inflation path. Mask 4 replaces defStyleAttr with 0 and keeps
		// attributeSet.
		this(context, attributeSet, 0, 4, null);
	}

	public CameraTextureView(Context context, AttributeSet attributeSet, int defStyleAttr) {
		super(context, attributeSet, defStyleAttr);
		ImageCapture capture = new ImageCapture.Builder()
				.setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
				.build();
		l_2.e(capture, "Builder()\n        .setCa…LATENCY)\n        .build()");

		this.imageCapture = capture;
		viewBinding = CameraPreviewBinding.inflate(
				LayoutInflater.from(getContext()),
				this);

		cameraExecutor = Executors.newSingleThreadExecutor();
		// The future is obtained once per view, and setupCamera only attaches a listener to it.
		cameraProviderFuture = g_2.f(context);
	}

	/**
	 * Default-argument bridge: bit 2 replaces attributeSet with null and bit 4 replaces
	 * defStyleAttr with 0. The marker is ignored.
	 */
	public CameraTextureView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, gb.g_2 marker) {
		this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	public final g_2 getCameraProvider() {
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

	public final void setCameraProvider(g_2 cameraProvider) {
		this.cameraProvider = cameraProvider;
	}

	public final void setCameraSelector(CameraSelector cameraSelector) {
		this.cameraSelector = cameraSelector;
	}

	public final void setViewBinding(CameraPreviewBinding cameraPreviewBinding) {
		this.viewBinding = cameraPreviewBinding;
	}

	/**
	 * The selector is stored before the listener is registered, so bindCamera sees the latest
	 * selector whenever the listener runs.
	 */
	public final void setupCamera(CameraSelector cameraSelector) {
		l_2.f(cameraSelector, "camSelector");
		this.cameraSelector = cameraSelector;
		d_2<g_2> future0 = cameraProviderFuture;
		if (future0 != null) {
			// The listener runs on the main executor, so bindCamera works with the view on the UI
			// thread.
			future0.g(() -> {

				l_2.f(this, "this$0");
				try {
					Future<g_2> future = cameraProviderFuture;
					// A null future leaves cameraProvider null when bindCamera is called.
					cameraProvider = future == null ? null : future.get();

					SdkUtils.bindCamera(this);

				} catch (ExecutionException | InterruptedException e) {
					// On failure the trace is only printed. bindCamera is skipped and
					// cameraProvider keeps its previous value.
					e.printStackTrace();
				}
			}, ContextCompat.getMainExecutor(getContext()));
		}
	}
}
