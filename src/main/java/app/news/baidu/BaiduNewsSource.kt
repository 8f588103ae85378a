/*
 * Supplies news lists and a fixed hot-channel list through the NewsDataSource interface, fetching
 * news with the Mobads NativeCPUManager. loadNews checks the current NavigationState entry, builds
 * a CPUAdRequest from a stored user ID and the font-size setting, then suspends until the
 * CpuAdListener callback resumes it with a result. saveNews and loadFromCache share a
 * companion-level map of weak references keyed by channel label, and both do nothing unless
 * NavigationState is ready. loadCachedNews calls loadNews with a built-in default channel, and
 * loadHot returns hard-coded pairs chosen by offset.
 */
package app.news.baidu

import ad.cpu.bridge.CpuAdListener
import news.data.model.impl.NewsDataSource
import app.db.functional.ApiResult
import app.navigation.fragment.NavigationState
import app.ui.popup.model.KeyValue
import app.ui.popup.model.MediaItem
import app.cache3.AppContext
import app.cache3.PreferenceStore as Preferences
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import text.cipher.StringCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.base.KvStore as FontSettings
import support.strings.StringDecoder
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 百度新闻源：NewsDataSource 接口实现，使用 NativeCPUManager，结果通过 CpuAdListener 回调转协程。
 */
class BaiduNewsSource : NewsDataSource {

    /**
     * State here belongs to the class, not to an instance, so the cache and default channel are
     * shared by every BaiduNewsSource object.
     */
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first accesses all receive the same
         * object.
         */
        val instance: BaiduNewsSource by lazy { BaiduNewsSource() }

        /**
         * Built once when the companion initializes and used only by loadCachedNews.
         */
        private val defaultChannel = KeyValue(
            StringDecoder.decode(byteArrayOf(), 12),
            StringCipher.decrypt(byteArrayOf(), 168)
        )

        /**
         * Maps a channel label to a weakly held list; a list can be garbage-collected once nothing
         * else references it, after which lookups yield null. A second save under the same label
         * replaces the earlier entry.
         */
        private val cache = HashMap<String, WeakReference<List<MediaItem>>>()

        init {
            StringDecoder.decode(byteArrayOf(), 180)
        }
    }

    /**
     * Runs on each construction, so the SDK permission flags are set before this instance can
     * issue any request.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    /**
     * Runs on the IO dispatcher and returns code 1 with a message if any precondition fails,
     * otherwise whatever the listener delivers.
     */
    override suspend fun loadNews(channel: KeyValue, offset: Int): ApiResult<List<MediaItem>> =
        withContext(Dispatchers.IO) {
            // With no current navigation entry there is nothing to request, so the method exits
            // before touching the SDK.
            val current = NavigationState.getInstance().current
                ?: return@withContext ApiResult(1, StringCipher.decrypt(byteArrayOf(), 74))
            // Only entries that match kind 1 can be used; others fail with code 1.
            if (!current.matchesKind(1)) return@withContext ApiResult(
                1,
                StringDecoder.decode(
                    byteArrayOf(),
                    231
                )
            )
            val i = current.name
            // The entry name is passed to the NativeCPUManager constructor, so an empty one is
            // rejected here rather than sent to the SDK.
            if (i.isEmpty()) return@withContext ApiResult(
                1,
                StringDecoder.decode(byteArrayOf(), 179)
            )
            // Suspends the coroutine until CpuAdListener invokes its callback; suspendCoroutine
            // allows only one resume, so a second callback would throw IllegalStateException.
            val result = suspendCoroutine<ApiResult<List<MediaItem>>?> { continuation ->
                val nativeCPUManager = NativeCPUManager(
                    AppContext.getContext(),
                    i,
                    CpuAdListener(channel) { continuation.resume(it) }
                )
                val build = CPUAdRequest.Builder()
                build.setDownloadAppConfirmPolicy(1)
                // Reads a saved user ID so the same value is sent on later requests once one has
                // been stored.
                var string = Preferences.getString(StringCipher.decrypt(byteArrayOf(), 38))
                // 首次使用时生成 16 位用户 ID 并保存
                if (string.isEmpty()) {
                    val uuid = UUID.randomUUID().toString()
                    // Removes the decoded substring from a fresh 36-character random UUID and
                    // keeps the first 16 characters.
                    string = uuid.replace(
                        StringCipher.decrypt(byteArrayOf(), 179),
                        ""
                    ).substring(0, 16)
                    Preferences.putValue(
                        StringDecoder.decode(
                            byteArrayOf(),
                            146
                        ), string
                    )
                }
                build.setCustomUserId(string)
                // Maps the app font level to the landing-page font size; for example level 1 gives
                // LARGE, and an unexpected level such as 5 falls back to REGULAR.
                when (FontSettings.getInstance().fontSizeLevel()) {
                    0 -> build.setLpFontSize(CpuLpFontSize.REGULAR)
                    1 -> build.setLpFontSize(CpuLpFontSize.LARGE)
                    2 -> build.setLpFontSize(CpuLpFontSize.EXTRA_LARGE)
                    else -> build.setLpFontSize(CpuLpFontSize.REGULAR)
                }
                nativeCPUManager.setRequestParameter(build.build())
                // 10 * 1000 sets a 10,000 ms limit on the SDK request.
                nativeCPUManager.setRequestTimeoutMillis(10 * 1000)
                // 频道标签不是数字时使用 1022
                nativeCPUManager.loadAd(offset, channel.label.toIntOrNull() ?: 1022, true)
            }
            // A null delivered by the listener becomes a code 1 result, so callers never receive
            // null.
            result ?: ApiResult(1, StringCipher.decrypt(byteArrayOf(), 49))
        }

    /**
     * Stores the list only when NavigationState is ready and returns whether it was stored;
     * storing holds just a weak reference, so the caller must keep the list alive for a later
     * loadFromCache to find it.
     */
    override suspend fun saveNews(channel: KeyValue, news: List<MediaItem>): Boolean {
        if (NavigationState.getInstance().isReady && news != null) {
            cache.put(channel.label, WeakReference(news))
            return true
        } else {
            return false
        }
    }

    /**
     * Does not read the cache: it performs a fresh network load of the default channel with the
     * given offset.
     */
    override suspend fun loadCachedNews(offset: Int): ApiResult<List<MediaItem>> =
        loadNews(defaultChannel, offset)

    /**
     * Offset 0 yields twelve fixed pairs and offset 2 yields eight; any other offset, including 1,
     * yields an empty list that is still returned with code 0.
     */
    override suspend fun loadHot(offset: Int): ApiResult<List<KeyValue>> {
        val hot = ArrayList<KeyValue>()
        if (offset == 0) {
            hot.add(
                KeyValue(
                    StringCipher.decrypt(
                        byteArrayOf(),
                        180
                    ), StringCipher.decrypt(byteArrayOf(), 95)
                )
            )
            hot.add(
                KeyValue(
                    StringCipher.decrypt(
                        byteArrayOf(),
                        79
                    ), StringCipher.decrypt(
                        byteArrayOf(),
                        58
                    )
                )
            )
            hot.add(
                KeyValue(
                    StringDecoder.decode(byteArrayOf(), 252),
                    StringCipher.decrypt(byteArrayOf(), 33)
                )
            )
            hot.add(
                KeyValue(
                    StringCipher.decrypt(
                        byteArrayOf(),
                        215
                    ), StringCipher.decrypt(
                        byteArrayOf(),
                        25
                    )
                )
            )
            hot.add(
                KeyValue(
                    StringDecoder.decode(byteArrayOf(), 30),
                    StringCipher.decrypt(
                        byteArrayOf(),
                        171
                    )
                )
            )
            hot.add(
                KeyValue(
                    StringCipher.decrypt(
                        byteArrayOf(),
                        102
                    ), StringCipher.decrypt(
                        byteArrayOf(),
                        168
                    )
                )
            )
            hot.add(
                KeyValue(
                    StringCipher.decrypt(
                        byteArrayOf(),
                        81
                    ), StringCipher.decrypt(
                        byteArrayOf(),
                        158
                    )
                )
            )
            hot.add(
                KeyValue(
                    StringDecoder.decode(
                        byteArrayOf(),
                        57
                    ), StringCipher.decrypt(byteArrayOf(), 189)
                )
            )
            hot.add(
                KeyValue(
                    StringDecoder.decode(
                        byteArrayOf(),
                        254
                    ), StringDecoder.decode(
                        byteArrayOf(),
                        44
                    )
                )
            )
            hot.add(
                KeyValue(
                    StringDecoder.decode(
                        byteArrayOf(),
                        245
                    ), StringCipher.decrypt(
                        byteArrayOf(),
                        160
                    )
                )
            )
            hot.add(
                KeyValue(
                    StringCipher.decrypt(
                        byteArrayOf(),
                        50
                    ), StringCipher.decrypt(
                        byteArrayOf(),
                        190
                    )
                )
            )
            hot.add(
                KeyValue(
                    StringCipher.decrypt(
                        byteArrayOf(),
                        116
                    ), StringCipher.decrypt(
                        byteArrayOf(),
                        217
                    )
                )
            )
        } else if (offset == 2) {
            hot.add(
                KeyValue(
                    StringDecoder.decode(byteArrayOf(), 18),
                    StringDecoder.decode(
                        byteArrayOf(),
                        183
                    )
                )
            )
            hot.add(
                KeyValue(
                    StringDecoder.decode(
                        byteArrayOf(),
                        147
                    ), StringCipher.decrypt(byteArrayOf(), 182)
                )
            )
            hot.add(
                KeyValue(
                    StringDecoder.decode(byteArrayOf(), 246),
                    StringDecoder.decode(byteArrayOf(), 69)
                )
            )
            hot.add(
                KeyValue(
                    StringCipher.decrypt(
                        byteArrayOf(),
                        82
                    ), StringDecoder.decode(
                        byteArrayOf(),
                        236
                    )
                )
            )
            hot.add(
                KeyValue(
                    StringDecoder.decode(byteArrayOf(), 100),
                    StringCipher.decrypt(
                        byteArrayOf(),
                        155
                    )
                )
            )
            hot.add(
                KeyValue(
                    StringDecoder.decode(byteArrayOf(), 221),
                    StringCipher.decrypt(
                        byteArrayOf(),
                        57
                    )
                )
            )
            hot.add(
                KeyValue(
                    StringCipher.decrypt(
                        byteArrayOf(),
                        166
                    ), StringDecoder.decode(byteArrayOf(), 20)
                )
            )
            hot.add(
                KeyValue(
                    StringCipher.decrypt(
                        byteArrayOf(),
                        42
                    ), StringDecoder.decode(byteArrayOf(), 31)
                )
            )
        }
        // The same success code and message are returned whether the list is full or empty.
        return ApiResult(0, StringCipher.decrypt(byteArrayOf(), 151), hot)
    }

    /**
     * Returns null when navigation is not ready, when no list was saved for the label, or when the
     * saved list has already been collected.
     */
    override suspend fun loadFromCache(channel: KeyValue): List<MediaItem>? {
        if (!NavigationState.getInstance().isReady) return null

        return cache.get(channel.label)?.get()
    }
}
