/*
 * Builds an AdKey from ad parameters, copies ad positions out of an ADConfig, and schedules a
 * one-time delayed preload of ad placements. fetchConfig checks the shared loading flag, a
 * successful ad-position result and a ready activity tracker before launching an IO coroutine.
 * That coroutine waits five seconds, gathers placements of types 0, 1 and 2, and enqueues a load
 * session for each one without a ready ad.
 */
package ad.config.helper

import ad.load.manager.AdLoadManager
import ad.load.manager.AdLoadSession
import ad.loader.core.AdLoaderManager
import ad.session.ActivityTracker
import app.ad.core.impl.data.AppComponent
import ads.banner.loader.BannerPlacement
import app.ad.slot.model.AdTypeKey
import app.ad.nativead.model.AdKey
import app.ad.slot.model.AdRequest
import app.platform.core.data.params.AdParams
import com.strings.text.builder.StringAppender
import text.cipher.StringCipher
import com.vimedia.core.kinetic.config.ADConfig
import codec.text.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean

object ConfigHelper {

    /**
     * fetchConfig checks this first and sets it before launching, so once it is set every later
     * call returns null without doing any work.
     */
    @JvmField
    var loading = AtomicBoolean(false)

    init {
        StringCipher.decode(byteArrayOf(), 57)
    }

    /**
     * The position defaults to an empty string when params lacks it; null params throws
     * NullPointerException instead.
     */
    suspend fun openSession(params: AdParams?): AdKey {
        if (params == null) {
            throw NullPointerException(TextDecoder.decode(byteArrayOf(), 132))
        }
        val position = params.getString(StringCipher.decode(byteArrayOf(), 182), "")
        BannerPlacement.logInfo(
            TextDecoder.decode(byteArrayOf(), 161),
            StringCipher.decode(byteArrayOf(), 65) + position
        )
        return AdKey(position)
    }

    /**
     * Null config, a null oOOOoo0o or an empty one each throw NullPointerException, so a returned
     * list always has at least one element.
     */
    suspend fun loadPositions(config: ADConfig?): List<*> {
        if (config == null) {
            throw NullPointerException(TextDecoder.decode(byteArrayOf(), 72))
        }
        val positions = config.oOOOoo0o
        if (positions == null || positions.isEmpty()) {
            throw NullPointerException(StringCipher.decode(byteArrayOf(), 171))
        }
        return withContext(Dispatchers.Default) {
            positions.toList()
        }
    }

    /**
     * Starts a one-time background preload of the placements that are not cached yet.
     * Returns null when the preload is skipped.
     */
    fun fetchConfig(): Job? {
        if (loading.get()) {
            return null
        }
        val result = AppComponent.getInstance().adPositionResult.value
        if (result != null && result.isSuccess()) {
            // When not ready, it returns null without setting loading, so a later call can try
            // again.
            val ready = ActivityTracker.instance.value.ready.get()
            if (!ready) {
                BannerPlacement.logWarn(
                    StringCipher.decode(byteArrayOf(), 17),
                    StringAppender.appendDecoded(
                        byteArrayOf(), 102,
                        StringBuilder().append(StringCipher.decode(byteArrayOf(), 79)).append(ready)
                    )
                )
                return null
            }
            // This is set before the launch, not inside the coroutine, so a call that arrives
            // during the five-second delay is already skipped.
            loading.set(true)
            val preload: suspend () -> Unit? = {
                delay(5000L)
                val preloader = AdLoadManager.instance
                val requests: ArrayList<AdLoadSession>?
                if (!AppComponent.getInstance().isInitialized) {
                    BannerPlacement.logInfo(
                        TextDecoder.decode(byteArrayOf(), 197),
                        TextDecoder.decode(byteArrayOf(), 250)
                    )
                    requests = null
                } else {
                    val config = AppComponent.getInstance().currentAdPositions()
                    if (config == null) {
                        BannerPlacement.logInfo(
                            TextDecoder.decode(byteArrayOf(), 47),
                            TextDecoder.decode(byteArrayOf(), 185)
                        )
                        requests = null
                    } else {
                        // Collect the placements of types 0, 1 and 2 without duplicates
                        val placements = LinkedHashSet<AdTypeKey>()
                        // A type whose getSort returns null adds nothing. If types 0 and 1 both
                        // yield placement P, the set holds P once, so P gets only one request.
                        preloader.getSort(config, 0)?.let { placements.addAll(it) }
                        preloader.getSort(config, 1)?.let { placements.addAll(it) }
                        preloader.getSort(config, 2)?.let { placements.addAll(it) }
                        if (placements.isNotEmpty()) {
                            requests = ArrayList()
                            for (placement in placements) {
                                // If every placement already has a ready ad, requests is empty but
                                // not null, so the log shows 0 and nothing is enqueued.
                                if (!preloader.hasReadyAd(placement)) {
                                    requests.add(AdLoadSession(AdRequest(placement.placementId), placement, null))
                                }
                            }
                        } else {
                            requests = null
                        }
                    }
                }
                BannerPlacement.logInfo(
                    StringCipher.decode(byteArrayOf(), 144),
                    "${TextDecoder.decode(byteArrayOf(), 94)}${requests?.size}]"
                )
                requests?.forEach { AdLoaderManager.getInstance().enqueue(it) }
            }
            // The returned Job lets the caller cancel or join the preload.
            return GlobalScope.launch(Dispatchers.IO) {
                preload()
            }
        }
        // This is reached when the position result is null or unsuccessful, so the logged value is
        // null or false.
        BannerPlacement.logWarn(
            TextDecoder.decode(byteArrayOf(), 168),
            StringAppender.appendDecoded(
                byteArrayOf(), 251,
                StringBuilder().append(StringCipher.decode(byteArrayOf(), 214)).append(result?.isSuccess())
            )
        )
        return null
    }
}
