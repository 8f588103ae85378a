/*
 * Logs each ad lifecycle callback for the ad named by id, together with the elapsed time, and then
 * records it as an AdStatus. Listener callbacks go through updateStatus, while close and onError
 * go through postStatus with a reason string. setExpiredTime arms a countdown; when it fires,
 * onTimeout hands off to onExpired, which by default only clears the timer. Show failures that
 * arrive after the shown flag is set are logged but not recorded.
 */
package ad.session.status

import ad.sdk.load.error.LoadError
import adkit.api.listener.AdListener
import ads.banner.loader.BannerPlacement
import ads.banner.logging.logInfo
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import text.cipher.StringCipher
import app.util.ByteStrings
import text.decode.StringTails

/**
 * The log tag is built once at construction and ends with id followed by "]", so every log line
 * from one instance carries the same tag.
 */
open class AdEventLogger(@JvmField val id: String) : AdLoadTask(), AdListener {
    @JvmField
    val logTag: String = ByteStrings.decode(byteArrayOf(), 93) + id + "]"

    /**
     * Routes the timer expiry to onExpired, so subclasses change expiry handling by overriding
     * that one method.
     */
    override fun onTimeout() = onExpired()

    open fun onExpired() {
        cancelTimer()
    }

    /**
     * startTimer cancels any running countdown first; a time of 0 or less starts none, so
     * setExpiredTime(0) simply disarms.
     */
    fun setExpiredTime(time: Long) = startTimer(time)

    /**
     * Reads every counter at call time, so the snapshot is only as consistent as those values are
     * at that moment.
     */
    fun statusText(): String = "started=$started ended=$ended succeeded=$succeeded failed=$failed shown=$shown " +
        "clicked=$clicked closed=$closed rewarded=$rewarded destroyed=$destroyed"

    /**
     * Appends elapsedTime after the counter snapshot in a single log line.
     */
    fun reportLoadStatistics() {
        logInfo(BannerPlacement, logTag, statusText() + " " + elapsedTime)
    }

    override fun onError() {
        val builder = StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(), 104)).append(elapsedTime)
        logInfo(
            BannerPlacement, logTag, StringTails.appendDecodedAndBuild(byteArrayOf(), 111, builder)
        )
        // Posts ERROR with a fixed reason string rather than one supplied by the caller.
        postStatus(AdStatus.ERROR, ByteStrings.decode(byteArrayOf(), 237))
    }

    /**
     * When no reason is passed, the default string is decoded on each call; CLOSE is posted with
     * that reason, unlike onClose, which uses updateStatus without one.
     */
    fun close(reason: String = ByteStrings.decode(byteArrayOf(), 48)) {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 56)).append(elapsedTime)
        logInfo(
            BannerPlacement,
            logTag,
            StringTails.appendDecoded(byteArrayOf(), 158, builder)
        )
        postStatus(AdStatus.CLOSE, reason)
    }

    override fun onClick(param: ADParam?) {
        val builder = StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(), 215)).append(elapsedTime)
        logInfo(
            BannerPlacement,
            logTag,
            StringTails.appendDecoded(byteArrayOf(), 190, builder)
        )
        updateStatus(AdStatus.CLICK)
    }

    override fun onClose(param: ADParam?) {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 192)).append(elapsedTime)
        logInfo(
            BannerPlacement,
            logTag,
            StringTails.appendDecoded(byteArrayOf(), 137, builder)
        )
        updateStatus(AdStatus.CLOSE)
    }

    override fun onReward(param: ADParam?) {
        val builder = StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(), 174)).append(elapsedTime)
        logInfo(
            BannerPlacement,
            logTag,
            StringTails.appendDecoded(byteArrayOf(), 188, builder)
        )
        updateStatus(AdStatus.REWARD)
    }

    override fun onShowSuccess(param: ADParam?) {
        val builder = StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(), 157)).append(elapsedTime)
        logInfo(
            BannerPlacement,
            logTag,
            StringTails.appendDecodedAndBuild(byteArrayOf(), 52, builder)
        )
        updateStatus(AdStatus.SHOW_SUCCESS)
    }

    /**
     * Takes a non-null LoadError, so its message is always part of the log line.
     */
    open fun onShowError(loadError: LoadError) {
        logInfo(
            BannerPlacement,
            logTag,
            ByteStrings.decode(byteArrayOf(), 203) + elapsedTime +
                StringCipher.decode(byteArrayOf(), 46) + loadError.getMessage()
        )
        // Once the ad has been shown, a later failure is logged but not turned into SHOW_FAILED.
        if (shown.get()) {
            return
        }
        updateStatus(AdStatus.SHOW_FAILED)
    }

    /**
     * If loadError is null, StringBuilder.append writes the text "null" in place of a message.
     */
    override fun onShowFailed(param: ADParam?, loadError: LoadError?) {
        logInfo(
            BannerPlacement,
            logTag,
            StringBuilder()
                .append(ByteStrings.decode(byteArrayOf(), 114)).append(elapsedTime)
                .append(ByteStrings.decode(byteArrayOf(), 8))
                .append(loadError?.getMessage()).toString()
        )
        if (shown.get()) {
            return
        }
        updateStatus(AdStatus.SHOW_FAILED)
    }
}
