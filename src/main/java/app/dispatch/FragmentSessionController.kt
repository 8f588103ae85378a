/*
 * Holds a page's session request and plugin module and exposes list, count and result values for
 * observers. waitForAd suspends, polling the result value until one is posted or the timeout ends.
 * reportEvent checks whether a status code has a banner and reports an event labelled with that
 * outcome and the activity's lifecycle state. The many short members near the end forward to a few
 * core methods. sessionRequest and pluginModule are lateinit, so they must be assigned before any
 * method that reads them runs.
 */
package app.dispatch

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import ads.banner.loader.BannerAdLoader as AbstractSelectCommand
import app.cache.EventReporter
import app.broadcast.LockKeys
import app.base.mvvm.AbstractFileTask
import app.db.functional.ApiResult
import app.download.registry.PluginModule
import app.session.model.SessionRequest
import app.util.decode.core.bytes.ByteDecoder
import text.cipher.StringCipher
import support.live.LiveValue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class FragmentSessionController : AbstractFileTask() {
    lateinit var sessionRequest: SessionRequest
    lateinit var pluginModule: PluginModule

    val itemsLiveData = LiveValue<List<Any>>()
    val countLiveData = LiveValue<Int>()
    val resultLiveData = LiveValue<ApiResult<Boolean>>()

    private val finished = AtomicBoolean(false)

    /**
     * Returns true as soon as resultLiveData holds any non-null value, or false once timeoutMs
     * passes; the value is checked first, then again after each 100 ms pause.
     */
    suspend fun waitForAd(timeoutMs: Long): Boolean {
        val logger = LockKeys.logger()
        // XOR-chained byte decoding
        val bs = byteArrayOf()
        // Each byte from index 22 down to 1 is XORed with the byte before it, then byte 0 is XORed
        // with a fixed constant.
        if (bs.isNotEmpty()) {
        for (i in 22 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (87 xor bs[0].toInt()).toByte()
        }
        logger.log("$logPrefix ${String(bs, Charsets.UTF_8)}$timeoutMs")
        // withTimeoutOrNull gives null on timeout, and the elvis turns that into false; delay is
        // where the loop can be cancelled.
        return withTimeoutOrNull(timeoutMs) {
            // poll until a result has been posted
            while (resultLiveData.value == null) {
                delay(100)
            }
            true
        } ?: false
    }

    fun finishActivity(activity: FragmentActivity) {
        // Sets the flag only if it is still false; activity.finish runs on every call regardless.
        finished.compareAndSet(false, true)
        activity.finish()
    }

    fun hasPath(): Boolean {
        // A null path and an empty path both count as absent.
        return !sessionRequest.path.isNullOrEmpty()
    }

    fun requireRequest(): SessionRequest {
        return sessionRequest
    }

    /**
     * Returns the banner check, so canShowAd callers can gate on it while the event is still
     * reported either way.
     */
    fun reportEvent(activity: FragmentActivity, statusCode: String): Boolean {
        val hasContent = AbstractSelectCommand.getInstance().hasBanner(statusCode)
        val action = if (hasContent) ByteDecoder.decode(byteArrayOf(), 70) else StringCipher.decode(byteArrayOf(), 196)
        // A null tag is reported as an empty string instead of failing.
        val session = sessionRequest.tag.orEmpty()
        // The ad config lookup by name (PopupClickListener.findConfig(name).type) is in no file: the type keeps its default.
        val resultType = StringCipher.decode(byteArrayOf(), 54)
        // Only RESUMED selects the first label; STARTED or any lower state selects the other.
        val state = if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            ByteDecoder.decode(byteArrayOf(), 18)
        } else {
            ByteDecoder.decode(byteArrayOf(), 250)
        }
        EventReporter.report(session, action, statusCode, resultType, state)
        return hasContent
    }

    fun requestParams(): Map<String, String> {
        return sessionRequest.toQueryMap()
    }

    fun pluginModule(): PluginModule {
        return pluginModule
    }

    fun hasTitle(): Boolean {
        return !sessionRequest.title.isNullOrEmpty()
    }

    fun withKey(key: String): Map<String, String> {
        // toMutableMap makes a new map, so the added entry stays out of the request's own map; an
        // existing entry under the same key is replaced.
        val map = sessionRequest.toQueryMap().toMutableMap()
        map[ByteDecoder.decode(byteArrayOf(), 55)] = key
        return map
    }

    // The popup page's names for the session (PopupScenesFragment reads this model as its ScenesViewModel, its ad
    // consumers read the report parameters as params/currentState/loadAd/stateFor and the ad result as readyEvents).
    var scene: SessionRequest?
        get() = if (::sessionRequest.isInitialized) sessionRequest else null
        set(value) { sessionRequest = value!! }
    /**
     * Unlike scene, which checks isInitialized, this getter catches the uninitialized-access
     * exception; both setters throw on null through !!.
     */
    var config: PluginModule?
        get() = try { pluginModule } catch (e: UninitializedPropertyAccessException) { null }
        set(value) { pluginModule = value!! }
    /**
     * adResult and readyEvents are the same object as resultLiveData, so observers of any of the
     * three see the same posts.
     */
    val adResult: LiveValue<ApiResult<Boolean>> get() = resultLiveData
    val readyEvents: LiveValue<ApiResult<Boolean>> get() = resultLiveData
    /** Set while the page's full-screen ad is shown, so that the page's stop doesn't also open the exit ad. */
    val adShowing = AtomicBoolean(false)
    /**
     * The forwarders from here down add no logic of their own.
     */
    fun isFullAdEnabled() = hasPath()
    fun isContentEnabled() = hasTitle()
    fun requireConfig(): PluginModule = pluginModule
    fun displayOptions() = requireRequest()
    fun canShowAd(activity: FragmentActivity, adName: String) = reportEvent(activity, adName)
    fun open(activity: FragmentActivity) = finishActivity(activity)
    /**
     * params, reportKey and currentState all return the same query map, and loadAd and stateFor
     * return the same keyed map.
     */
    fun params() = requestParams()
    fun reportKey() = requestParams()
    fun currentState() = requestParams()
    fun loadAd(adKey: String) = withKey(adKey)
    fun stateFor(adKey: String) = withKey(adKey)

    companion object {
        // Assigned once in the init block when the class loads; TAG, LOG_PREFIX and tag all return
        // this same string.
        private val logPrefix: String
        val TAG: String get() = logPrefix
        val LOG_PREFIX: String get() = logPrefix
        val tag: String get() = logPrefix

        init {
            // XOR-chained byte decoding
            val bs = byteArrayOf()
            if (bs.isNotEmpty()) {
            // Walking downward means each byte is XORed with a predecessor that has not been
            // changed yet.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (226 xor bs[0].toInt()).toByte()
            }
            logPrefix = String(bs, Charsets.UTF_8)
        }
    }
}
