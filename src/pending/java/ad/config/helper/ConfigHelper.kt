package ad.config.helper

import app.ad.logic.flow.preload.placement.PlacementPreloader
import app.ad.logic.flow.preload.placement.PreloadTask
import app.ad.logic.flow.preload.queue.TaskQueue
import app.ad.logic.flow.preload.task.LoadTask
import ad.session.ActivityTracker
import app.ad.sdk.core.log.logInfo
import app.ad.sdk.core.log.logWarn
import app.ad.sdk.core.main.AdSdk
import app.ad.sdk.core.main.LogChannel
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

    @JvmField
    var loading = AtomicBoolean(false)

    init {
        StringCipher.decode(byteArrayOf(), 57)
    }

    suspend fun openSession(params: AdParams?): AdKey {
        if (params == null) {
            throw NullPointerException(TextDecoder.decode(byteArrayOf(), 132))
        }
        val position = params.getString(StringCipher.decode(byteArrayOf(), 182), "")
        LogChannel.DEFAULT.logInfo(
            TextDecoder.decode(byteArrayOf(), 161),
            StringCipher.decode(byteArrayOf(), 65) + position
        )
        return AdKey(position)
    }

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
        val result = AdSdk.getInstance().configStore.latest()
        if (result != null && result.isSuccess()) {
            val ready = ActivityTracker.instance.ready.get()
            if (!ready) {
                LogChannel.DEFAULT.logWarn(
                    StringCipher.decode(byteArrayOf(), 17),
                    StringAppender.appendDecoded(
                        byteArrayOf(), 102,
                        StringBuilder().append(StringCipher.decode(byteArrayOf(), 79)).append(ready)
                    )
                )
                return null
            }
            loading.set(true)
            val preload: suspend () -> Unit? = {
                delay(5000L)
                val preloader = PlacementPreloader.getInstance()
                val requests: ArrayList<LoadTask>?
                if (!AdSdk.getInstance().isInitialized) {
                    LogChannel.DEFAULT.logInfo(
                        TextDecoder.decode(byteArrayOf(), 197),
                        TextDecoder.decode(byteArrayOf(), 250)
                    )
                    requests = null
                } else {
                    val config = AdSdk.getInstance().currentConfig()
                    if (config == null) {
                        LogChannel.DEFAULT.logInfo(
                            TextDecoder.decode(byteArrayOf(), 47),
                            TextDecoder.decode(byteArrayOf(), 185)
                        )
                        requests = null
                    } else {
                        // Collect the placements of types 0, 1 and 2 without duplicates
                        val placements = LinkedHashSet<app.ad.sdk.core.main.model.placement.AdPlacement>()
                        preloader.placementsOf(config, 0)?.let { placements.addAll(it) }
                        preloader.placementsOf(config, 1)?.let { placements.addAll(it) }
                        preloader.placementsOf(config, 2)?.let { placements.addAll(it) }
                        if (placements.isNotEmpty()) {
                            requests = ArrayList()
                            for (placement in placements) {
                                if (!preloader.isCached(placement)) {
                                    requests.add(PreloadTask(AdRequest(placement.placementId), placement, null))
                                }
                            }
                        } else {
                            requests = null
                        }
                    }
                }
                LogChannel.DEFAULT.logInfo(
                    StringCipher.decode(byteArrayOf(), 144),
                    "${TextDecoder.decode(byteArrayOf(), 94)}${requests?.size}]"
                )
                requests?.forEach { TaskQueue.getInstance().enqueue(it) }
            }
            return GlobalScope.launch(Dispatchers.IO) {
                preload()
            }
        }
        LogChannel.DEFAULT.logWarn(
            TextDecoder.decode(byteArrayOf(), 168),
            StringAppender.appendDecoded(
                byteArrayOf(), 251,
                StringBuilder().append(StringCipher.decode(byteArrayOf(), 214)).append(result?.isSuccess())
            )
        )
        return null
    }
}
