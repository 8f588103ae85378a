/*
 * Callable handler for ad status updates belonging to the delegate's fragment. One status triggers
 * a LotteryConfig report. Another shows an info-styled Toasty toast with the award-error string.
 * Every other status is ignored.
 */
package app.phrase.ui.actions

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import app.base.core.AppComponentHolder
import app.lottery.animation.LotteryConfig
import com.mc.cpyr.module_phrase.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty

class AdStatusHandler(private val owner: AdLoaderDelegate) : (AdStatus) -> Unit {

    override fun invoke(status: AdStatus) {
        // The fragment is read from owner.helper on each call and is used only to look up the
        // message string.
        val fragment = owner.helper
        // Only two ad states are handled here, matched by their position in AdStatus
        when (status.ordinal) {
            3 -> {
                LotteryConfig.reportStatus()
            }

            7 -> {
                val message = fragment.getString(R.string.get_award_err)
                val application = AppComponentHolder.baseAppComponent.application()
                // Built on the application context with Toasty's info icon and colours. The 0 is
                // the short toast duration, and the two true flags show the icon and apply the
                // tint.
                Toasty.custom(
                    application,
                    message,
                    AppCompatResources.getDrawable(application, es.dmoral.toasty.R.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application, es.dmoral.toasty.R.color.infoColor),
                    ContextCompat.getColor(application, es.dmoral.toasty.R.color.defaultTextColor),
                    0,
                    true,
                    true
                ).show()
            }
        }
    }
}
