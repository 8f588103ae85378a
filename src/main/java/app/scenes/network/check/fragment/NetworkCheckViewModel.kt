/*
 * Holds the connection state for a Wi-Fi check and runs a local network scan. The init block reads
 * NetworkData's connection info once and stores it in connectInfo: code 0 with the info only on
 * Wi-Fi, otherwise code 1. scanWifiDevice takes the SSID from that result and posts each device it
 * finds to scanResults. It then stretches the run toward 8 seconds by polling adLoadEnded, which
 * NetworkStateObserver sets, before calling the callback.
 */
package app.scenes.network.check.fragment

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.db.functional.ApiResult
import app.model.pair.StringPair
import app.network.data.NetworkData
import app.security.SecurityCheckModule
import app.ui.binding.base.BaseViewModel
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 网络检测ViewModel
 * */
class NetworkCheckViewModel(val repository: SecurityCheckModule) : BaseViewModel() {

    /**
     * Polled every 100 ms by waitAdLoadEnd and set to true by NetworkStateObserver.
     */
    var adLoadEnded = false

    /**
     * 扫描结果
     * */
    val scanResults = MutableLiveData<List<StringPair>>()

    /**
     * 网络连接信息
     * */
    val connectInfo = MutableLiveData<ApiResult<ConnectInfo>>()

    init {
        ConnectInfo.NetworkType.WIFI.let { networkType ->
            NetworkData.instance.connectInfo.value?.apply {
                // Only a Wi-Fi connection keeps its data, so any other type leaves no SSID and
                // scanWifiDevice stops early.
                connectInfo.value = if (this.networkType == networkType) {
                    ApiResult(0, o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 151), this)
                } else {
                    ApiResult(1, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 130))
                }
            } ?: let {
                // No connection info at all also gives code 1 without data.
                connectInfo.value = ApiResult(1, oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 253))
            }
        }
    }

    /**
     * 扫描局域网
     * */
    suspend fun scanWifiDevice(callback: (network: Boolean) -> Unit) {
        val name = connectInfo.value?.data?.ssid
        // A null or empty SSID reports false and skips the scan entirely.
        if (name.isNullOrEmpty()) {
            callback(false)
            return
        }
        val begin = System.currentTimeMillis()
        val results = mutableListOf<StringPair>()
        val network = repository.securityChecker.value.checkHost(name) { device ->
            Log.i(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 38), oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 121) + device)
            results.add(device)
            // Posts a copy, so observers never hold the list that is still being appended;
            // postValue accepts calls from any thread.
            scanResults.postValue(ArrayList(results))
        }
        val duration1 = System.currentTimeMillis() - begin
        // For example, a 3000 ms scan waits up to 5000 ms more, while a scan of 8000 ms or longer
        // skips the wait.
        val duration2 = 8000 - duration1
        if (duration2 > 0) {
            waitAdLoadEnd(duration2)
        }
        // The scan's result is passed on whether the wait ended on the flag or on the timeout.
        callback(network)
    }

    /**
     * 等待广告加载结束
     * @param timeoutMillis 超出指定时间的等待
     * @return 返回值仅代表超时
     * */
    suspend fun waitAdLoadEnd(timeoutMillis: Long): Boolean = withTimeoutOrNull(timeoutMillis) {
        // Returns true once the flag is set in time; a timeout's null becomes false.
        while (adLoadEnded.not()) {
            delay(100L)
        }
        true
    } ?: false
}
