/*
 * Per-slot load listener that starts a timeout when it is constructed, logs each request and
 * outcome under a tag that ends with the slot name, and turns SDK callbacks into status posts. A
 * successful load with an ADParam registers a NativeAdWrapper with AdLoadManager when AdHelper
 * allows showing the slot. Finishing posts LOAD_FAILED unless succeeded is set, then posts
 * LOAD_END and cancels the timer.
 */
package ad.session.status

import ad.config.helper.AdHelper
import ad.load.manager.AdLoadManager
import ad.session.nativead.NativeAdWrapper
import app.ad.slot.model.AdTypeKey
import ads.banner.loader.BannerPlacement
import app.util.ByteStrings
import app.common.strings.bytes.text.StringOutlines
import ad.sdk.load.error.LoadError
import app.sdk.ad.callback.listener.AdLoadListener
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import text.codec.TextCodec

/**
 * * describe : 广告加载回调：超时 + 日志 + 状态分发
 *
 */
internal open class AdLoader constructor(
    val slot: AdTypeKey,
    val timeoutMillis: Long = 30_000
) : AdLoadTask(), AdLoadListener {
    val tag: String = "${ByteStrings.decode(byteArrayOf(), 222)}${slot.name}]"

    init {
        // The timer runs from construction with a default of 30_000 ms, so onTimeout can fire even
        // if no request is ever made.
        startTimer(timeoutMillis)
    }

    override fun onRequest(params: ADParam?, error: LoadError?) {
        BannerPlacement.logInfo(
            tag,
            "${TextCodec.decode(byteArrayOf(), 199)}${
                if (params == null) ByteStrings.decode(byteArrayOf(), 75)
                else "${TextCodec.decode(byteArrayOf(), 201)}${params.positionName}" +
                    "${TextCodec.decode(byteArrayOf(), 54)}${params.type}" +
                    "${TextCodec.decode(byteArrayOf(), 203)}${params.strategyName}" +
                    "${ByteStrings.decode(byteArrayOf(), 195)}${params.platformName}" +
                    "${TextCodec.decode(byteArrayOf(), 226)}${params.id}" +
                    "${TextCodec.decode(byteArrayOf(), 50)}${params.ecpm}"
            }${ByteStrings.decode(byteArrayOf(), 17)}${error?.message}"
        )
    }


    open fun logResult(error: LoadError) {
        BannerPlacement.logInfo(
            tag,
            "${TextCodec.decode(byteArrayOf(), 229)}${error.message}"
        )
    }

    override fun onFinish() {
        val builder = StringBuilder()
            .append(ByteStrings.decode(byteArrayOf(), 145)).append(elapsedTime)
        BannerPlacement.logInfo(tag, StringOutlines.buildWithSuffix(byteArrayOf(), 206, builder))
        // Unless succeeded was set somewhere else, a finish is reported as LOAD_FAILED, and
        // LOAD_END always follows either way.
        if (!succeeded.get()) {
            postStatus(AdStatus.LOAD_FAILED)
        }
        postStatus(AdStatus.LOAD_END)
        cancelTimer()
    }


    override fun onSuccess(param: ADParam?) {
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 231)).append(elapsedTime)
        BannerPlacement.logInfo(tag, StringOutlines.appendSuffixAndBuild(byteArrayOf(), 75, builder))
        // A null param skips registration, but LOAD_SUCCESS is still posted.
        param?.let {
            if (AdHelper.shouldShowAd(slot)) {
                // The param is marked SHOW_SUCCESS first, then wrapped and stored under the slot's
                // value key.
                AdHelper.applyAdStatus(it, AdStatus.SHOW_SUCCESS)
                val nativeAdWrapper = NativeAdWrapper(slot, it)
                AdLoadManager.instance.addEntry(slot.value, nativeAdWrapper)
            }
        }
        postStatus(AdStatus.LOAD_SUCCESS)
    }

    /**
     * onTimeout neither checks succeeded nor cancels the timer, so it posts failure and end
     * whatever callbacks came before.
     */
    override fun onTimeout() {
        BannerPlacement.logInfo(tag, TextCodec.decode(byteArrayOf(), 30))
        postStatus(AdStatus.LOAD_FAILED, ByteStrings.decode(byteArrayOf(), 31))
        postStatus(AdStatus.LOAD_END)
    }

    open fun logElapsed() {
        val builder = StringBuilder()
            .append(TextCodec.decode(byteArrayOf(), 96)).append(elapsedTime)
        BannerPlacement.logInfo(tag, StringOutlines.appendSuffixAndBuild(byteArrayOf(), 209, builder))
    }
}
