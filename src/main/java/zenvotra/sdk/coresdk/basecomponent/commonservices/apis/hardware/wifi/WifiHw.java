package zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.wifi;

import androidx.annotation.Keep;

import xa.d_2;

@Keep
public interface WifiHw {
	/**
	 * Returns the Boolean directly, or suspends and later resumes cont with it.
	 */
	public Object doWifiConnectionAvailability(d_2<? super Boolean> cont);//coroutine syntax: suspend
}
