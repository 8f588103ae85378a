/*
 * Drives one load attempt for a single AdRequest and ad type through the shared AdLoaderManager
 * queue, and turns status changes into AdResult callbacks. load starts a 60-second timer before
 * enqueueing. A status with ordinal 4 is handled as completion: a wrapper from AdLoadManager is
 * attached if no listener exists, the outcome is logged, LOAD_END is reported and the session
 * releases itself. Every other status is forwarded as is. Ordinals 8 to 11 also release the
 * session first.
 */
package ad.load.manager

import com.vellafen.apiimpl.ad.entity.AdStatus
import ad.load.wrapper.AbstractAdLoader
import ad.loader.core.AdLoaderManager
import ads.banner.loader.BannerPlacement
import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.ad.slot.model.AdTypeKey
import app.db.functional.Consumer2
import app.image.log.BaseLogger

class AdLoadSession(
    private val config: AdRequest,
    private val adInfo: AdTypeKey,
    private val callback: Consumer2<in AdResult<AdRequest>>?
) : AbstractAdLoader(config, adInfo) {
    /**
     * A per-session log tag built around the ad type key.
     */
    private val tag = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o0OOOo0(
        StringBuilder().append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 242)),
        adInfo.key,
        ']'
    )
    override fun getAdRequest() = config

    override fun load() {
        // The timer is started before enqueueing, so it covers the time spent waiting in the
        // queue.
        startTimer(60000L)
        AdLoaderManager.getInstance().enqueue(this)
    }

    override fun getPriority(): Int {
        return config.loadCount
    }

    override fun getRetryCount(): Int {
        return config.timeout
    }

    override fun getSlotEntity(): AdTypeKey {
        return adInfo
    }

    override fun release() {
        super.release()
    }

    override fun onStatusChanged(status: AdStatus, message: String) {
        fun handleLoadSuccess(): Pair<String, Boolean> {
            var newMessage = ""
            var isSuccess = true
            // A listener that is already attached leaves the message empty and success true.
            if (listener == null) {
                val wrapper = AdLoadManager.instance.pickBestEntry(adInfo)
                if (wrapper != null) {
                    setListener(wrapper)
                } else {
                    // Neither the pool nor ADManager produced a wrapper, so the result is a
                    // failure with a message naming the key.
                    isSuccess = false
                    newMessage = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o0OOOo0(
                        StringBuilder().append(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 60)),
                        adInfo.key,
                        ']'
                    )
                }
            }
            return newMessage to isSuccess
        }

        val ordinal = status.ordinal
        // Every status except ordinal 4 takes this early-return path.
        if (ordinal != 4) {
            when (ordinal) {
                8, 9, 10, 11 -> {
                    // These four ordinals release the session before the callback is notified.
                    super.release()
                }

                else -> {}
            }
            val toApiStatus = status.toApiStatus()
            // A status that maps to null is not reported to the callback at all.
            if (toApiStatus != null) {
                callback?.accept(AdResult(config, toApiStatus, message))
            }
            return
        }

        val (newMessage, isSuccess) = handleLoadSuccess()
        BaseLogger.logInfo(
            BannerPlacement,
            tag,
            o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOoOOO0o(
                byteArrayOf(),
                139,
                StringBuilder().append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 52)).append(isSuccess),
                newMessage
            )
        )

        val toApiStatus = AdStatus.LOAD_END.toApiStatus()
        if (toApiStatus != null) {
            // LOAD_END is sent whether or not a wrapper was found; isSuccess only appears in the
            // log.
            callback?.accept(AdResult(config, toApiStatus, newMessage))
        }
        // Released after reporting, so the callback runs while the session is still live.
        super.release()
    }

}
