/*
 * Handles a tap on the money task dialog by asking RewardAdLoader for a reward ad, shown through
 * the dialog's child fragment manager. Before the request, a string from
 * oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00 is passed to EventDispatcher.trackScreen. The AdStatus passed
 * to the callback picks one of three branches by ordinal, and any other status does nothing.
 */
package app.dialog.handler

import android.app.Application
import android.view.View
import androidx.core.content.ContextCompat
import app.R
import app.ads.reward.RewardAdLoader
import app.debug.EventDispatcher
import app.lottery.animation.LotteryConfig
import app.base.core.AppComponentHolder
import app.common.lib.ui.databinding.MoneyTaskViews
import app.strings.ByteStringDecoder
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class MoneyTaskClickListener(val dialog: MoneyTaskDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        EventDispatcher.trackScreen(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(ByteArray(0), 0))
        RewardAdLoader.loadRewardAd(
            ByteStringDecoder.decode(ByteArray(0), 40),
            dialog.childFragmentManager
        ) { adStatus: AdStatus ->
            // the ad status is matched by its ordinal
            when (adStatus.ordinal) {
                // Ordinals follow the declaration order of AdStatus, so reordering that enum
                // changes which branch runs. This branch stores -2 as the result and closes the
                // dialog without throwing if its state is already saved.
                6 -> {
                    dialog.resultCode = -2
                    dialog.dismissAllowingStateLoss()
                }

                7 -> {
                    // Shows get_award_err in a Toasty toast with Toasty's info icon, tint and text
                    // colours, and leaves the dialog open. The toast is built from the application
                    // context rather than the dialog's own context.
                    val text: String = dialog.getString(R.string.get_award_err)
                    (dialog.binding as MoneyTaskViews).closeView
                    val application: Application = AppComponentHolder.baseAppComponent.application()
                    Toasty.custom(
                        application,
                        text,
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(
                            application,
                            ToastyR.drawable.ic_info_outline_white_24dp
                        ),
                        ContextCompat.getColor(
                            application,
                            ToastyR.color.infoColor
                        ),
                        ContextCompat.getColor(
                            application,
                            ToastyR.color.defaultTextColor
                        ),
                        0,
                        true,
                        true
                    ).show()
                }

                3 -> {
                    EventDispatcher.trackScreen(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(ByteArray(0), 181))
                    // Registers SourceActionHandler with LotteryConfig.observeSource so that later
                    // Source values reach its ordinal checks.
                    LotteryConfig.observeSource(SourceActionHandler)
                }

                else -> {}
            }
        }
    }
}
