/*
 * Implements MemoryHw with live platform queries. Each call samples current values, so readings
 * can differ between calls and none are stored.
 */
package app.diagnostic

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs
import zenvotra.sdk.coresdk.basecomponent.commonservices.apis.hardware.memory.MemoryHw

/**
 * Reports free RAM through ActivityManager and free internal storage through StatFs on the data
 * directory.
 */
class MemoryHwImpl(private val owner: BaseDiagnosticActivity<*, *>) : MemoryHw {
    /**
     * Resolved on first use and reused for every later RAM query.
     */
    private val activityManager by lazy { owner.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }

    override fun getAvailableRamSpace(): Long {
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo.availMem
    }

    override fun getAvailableStorageSpace(): Long {
        return StatFs(Environment.getDataDirectory().path).availableBytes
    }

    override fun isStorageAvailable(): Boolean {
        // Storage counts as available whenever the data partition reports any total capacity,
        // regardless of free space.
        return StatFs(Environment.getDataDirectory().path).totalBytes > 0
    }
}
