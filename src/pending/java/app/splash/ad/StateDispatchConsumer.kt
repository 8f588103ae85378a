/*
 * Updates the splash host for each ad result. When debug logging is on, it first logs the status.
 * With no ad loaded, it resets the content background and image. An error only records a result
 * code, while a timeout or a loaded ad records a code and then ends startup. Any other status is
 * ignored.
 */
package app.splash.ad

import android.graphics.drawable.ColorDrawable
import app.base.log.internal.output.logcat.LogUtils
import app.common.ui.kit.view.util.UiUtils
import app.ad.nativead.model.AdResult
import app.db.functional.Consumer2
import app.core.welcome.databinding.ViewRefs
import app.strings.ByteStringDecoder
import support.text.StringDecoder

/**
 * 根据广告状态更新闪屏界面并上报结果码
 */
class StateDispatchConsumer(private val host: FragmentReplaceRunnable) : Consumer2<AdResult> {

    override fun accept(adState: AdResult) {
        if (UiUtils.isLogEnabled(1)) {
            LogUtils.debug(StringDecoder.decode(byteArrayOf(), 4) + adState.status)
        }
        when (adState.status) {
            // Startup is not finished on this path, so the splash view stays up with its visuals
            // reset.
            AdResult.Status.NO_AD_LOADED -> {
                (host.getBinding() as ViewRefs).contentView
                    .setBackgroundDrawable(ColorDrawable(-0x1))
                UiUtils.updateImageView((host.getBinding() as ViewRefs).imageView)
            }
            AdResult.Status.ERROR -> {
                // Unlike timeout and loaded, an error records its code without calling
                // finishStartup.
                host.getResultHandler().setResultCode(-1)
            }
            AdResult.Status.TIMEOUT -> {
                host.getResultHandler().setResultCode(-3)
                host.finishStartup()
            }
            AdResult.Status.AD_LOADED -> {
                if (UiUtils.isLogEnabled(3)) {
                    LogUtils.info(ByteStringDecoder.decode(byteArrayOf(), 62))
                }
                host.getResultHandler().setResultCode(-2)
                host.finishStartup()
            }
            else -> Unit
        }
    }
}
