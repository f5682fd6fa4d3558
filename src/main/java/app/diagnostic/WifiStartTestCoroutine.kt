package app.diagnostic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WifiTestCoroutine(private val service: WifiTestController) {
    suspend fun run() {
        // Without Wi-Fi the permission call is skipped and NoConnection is reported instead of
        // Failed.
        if (!service.wifiHw.doWifiConnectionAvailability()) {
            service.updateState(UiEvent.NoConnection.INSTANCE)
            return
        }
        // The network call runs on IO, off the caller's dispatcher.
        val result = withContext(Dispatchers.IO) {
            service.networkApi.isPermitted()
        }
        service.updateState(if (result) UiEvent.Passed.INSTANCE else UiEvent.Failed.INSTANCE)
    }
}
