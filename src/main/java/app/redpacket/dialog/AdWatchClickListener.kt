/*
 * Handles a tap on the red-packet dialog's watch-ad button by logging a screen event, disabling
 * the button and asking RewardAdLoader for a reward ad shown through the fragment's child fragment
 * manager. The loader reports progress through a callback, and the branch taken depends on the
 * ordinal of each reported status: one reports through LotteryConfig, one sets the fragment's
 * result and closes it, and one shows an error toast.
 */
package app.redpacket.dialog

import android.view.View
import androidx.core.content.ContextCompat
import app.debug.EventDispatcher
import app.feature.lottery.redpacket.R
import app.ads.reward.RewardAdLoader
import app.lottery.animation.LotteryConfig
import app.base.core.AppComponentHolder
import text.cipher.StringCipher
import androidx.appcompat.content.res.AppCompatResources as DrawableResolver
import support.text.StringDecoder
import es.dmoral.toasty.Toasty as Toaster
import es.dmoral.toasty.R as ToasterR

class AdWatchClickListener(val fragment: LotteryRedPacketFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        EventDispatcher.trackScreen(
            StringCipher.decode(byteArrayOf(), 186)
        )
        val watchAdView = fragment.binding.watchAdButton
        // None of the callback branches turns the button back on, so after a tap it stays disabled
        // for the life of this view.
        watchAdView.isEnabled = false
        RewardAdLoader.instance
            .loadRewardAd(StringDecoder.decode(byteArrayOf(), 17), fragment.childFragmentManager) { status ->
                when (status.ordinal) {
                    3 -> {
                        LotteryConfig.reportStatus()
                    }
                    6 -> {
                        fragment.setResult(-1)
                        // The allowing-state-loss variant lets the dismissal go through even if
                        // the ad callback arrives after the fragment's state was saved.
                        fragment.dismissAllowingStateLoss()
                    }
                    7 -> {
                        val text = fragment.getString(R.string.get_award_err)
                        val application = AppComponentHolder.baseAppComponent.application()
                        // Toasty's custom toast uses the application context, so it does not keep
                        // the fragment alive; 0 is the short duration, and the two true flags show
                        // the icon and tint the background.
                        val custom = Toaster.custom(
                            application,
                            text,
                            DrawableResolver.getDrawable(
                                application,
                                ToasterR.drawable.ic_info_outline_white_24dp
                            ),
                            ContextCompat.getColor(application, ToasterR.color.infoColor),
                            ContextCompat.getColor(
                                application,
                                ToasterR.color.defaultTextColor
                            ),
                            0,
                            true,
                            true
                        )
                        custom.show()
                    }
                    else -> {
                    }
                }
            }
    }

}
