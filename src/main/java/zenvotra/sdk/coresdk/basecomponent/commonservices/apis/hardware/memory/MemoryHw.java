/*
 * Declares memory queries: free RAM and free storage as longs, plus a storage-availability flag,
 * all kept by @Keep.
 */
package zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.memory;

import androidx.annotation.Keep;

@Keep
public interface MemoryHw {
	public long getAvailableRamSpace();

	public long getAvailableStorageSpace();

	public boolean isStorageAvailable();
}
