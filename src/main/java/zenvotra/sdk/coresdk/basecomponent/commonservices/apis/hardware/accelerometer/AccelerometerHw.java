package zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.accelerometer;

import androidx.annotation.Keep;

import xa.d_2;

@Keep
public interface AccelerometerHw {
	/**
	 * Returns the Boolean directly, or suspends and later resumes cont with it.
	 */
	public Object isAccelerometerWorking(d_2<? super Boolean> cont);//coroutine syntax: suspend
}
