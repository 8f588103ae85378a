/*
 * Loads a MediaItem feed through the Baidu NativeCPUManager and suspends the caller until the
 * SDK's listener reports back. loadNews builds a CPUAdRequest with a stored custom user id, list
 * scene, optional keywords, an extra pair and a landing-page font size, then starts the load.
 * CpuAdListener forwards the result to ContinuationCallback, which is imported as ConsoleStore and
 * resumes the coroutine.
 */
package app.news.baidu

import app.cache3.AppContext
import app.cache3.PreferenceStore
import app.db.functional.ApiResult
import app.navigation.fragment.NavigationState
import ad.cpu.bridge.CpuAdListener
import app.base.KvStore as FontSettings
import support.text.StringDecoder
import codec.text.TextDecoder
import app.ui.popup.model.KeyValue
import app.ui.popup.model.MediaItem
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import app.news.baidu.ContinuationCallback as ConsoleStore
import kotlin.coroutines.suspendCoroutine

class CpuNewsLoader {

    companion object {
        /**
         * Created on first access through factoryInstance and reused after that.
         */
        private val lazyLoaderFactory = lazy { CpuNewsLoader() }

        val factoryInstance: CpuNewsLoader get() = lazyLoaderFactory.value

        val primaryKeys: KeyValue =
            KeyValue(StringDecoder.decode(byteArrayOf(), 14), TextDecoder.decode(byteArrayOf(), 240))

        val secondaryKeys: KeyValue =
            KeyValue(StringDecoder.decode(byteArrayOf(), 93), StringDecoder.decode(byteArrayOf(), 147))

        init {
            TextDecoder.decode(byteArrayOf(), 231)
        }
    }

    suspend fun loadNews(channelId: Int, sid: String, keys: KeyValue,
        listScene: Int, keywords: String?): ApiResult<List<MediaItem>>? {
        // The continuation is handed only to the listener, so this call returns when the SDK
        // callback resumes it.
        return suspendCoroutine { cont ->
            val cpuNA = NativeCPUManager(AppContext.context, sid, CpuAdListener(keys, ConsoleStore(cont)))
            val requestBuilder = CPUAdRequest.Builder()
            requestBuilder.setDownloadAppConfirmPolicy(1)
            val pref = PreferenceStore
            var userId = pref.getValue(TextDecoder.decode(byteArrayOf(), 138))
            // When no id is stored, a new one is made from the first 16 characters of a random
            // UUID after a decoded substring is removed, and it is then stored.
            if (userId.isEmpty()) {
                userId = UUID.randomUUID().toString().replace(StringDecoder.decode(byteArrayOf(), 242), "").substring(0, 16)
                pref.putValue(StringDecoder.decode(byteArrayOf(), 201), userId)
            }
            requestBuilder.setCustomUserId(userId)
            requestBuilder.setListScene(listScene)
            if (!keywords.isNullOrEmpty()) {
                requestBuilder.setKeyWords(keywords)
            }
            requestBuilder.addExtra(TextDecoder.decode(byteArrayOf(), 233),     TextDecoder.decode(byteArrayOf(), 255))

            // Touch the shared navigation state instance
            NavigationState.instance
            val interval = FontSettings.getInstance()
            // Levels 0, 1 and 2 map to regular, large and extra-large. Any other level falls back
            // to regular.
            val size = when (interval.fontSizeLevel()) {
                0 -> CpuLpFontSize.REGULAR
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }
            requestBuilder.setLpFontSize(size)
            cpuNA.setRequestParameter(requestBuilder.build())
            cpuNA.setRequestTimeoutMillis(10 * 1000)
            // Uses keys.value when it parses as an Int, so "20" gives 20. Otherwise the count is
            // 1022.
            val count = keys.value.toIntOrNull() ?: 1022
            cpuNA.loadAd(channelId, count, true)
        }
    }
}
