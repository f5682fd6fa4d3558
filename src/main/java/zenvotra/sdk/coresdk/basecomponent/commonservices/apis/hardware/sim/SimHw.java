/*
 * Declares one yes-or-no check of SIM connection availability, kept through shrinking by @Keep.
 */
package zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.sim;

import androidx.annotation.Keep;

@Keep
public interface SimHw {
	public boolean doSimConnectionAvailability();
}
