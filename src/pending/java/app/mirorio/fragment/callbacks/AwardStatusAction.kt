/*
 * Acts as an (AdStatus) -> Unit callback for a rewarded ad tied to one award type. A verified
 * reward asks the fragment's view model to grant that award. A failed verification shows a short
 * Toasty info toast, and every other status is ignored.
 */
package app.mirorio.fragment.callbacks

import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.core.baseAppComponent
import app.mirorio.game.ui.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty
import es.dmoral.toasty.R as ToastyR

class AwardStatusAction(private val fragmentHost: MirorioFragment.Host, private val awardType: GameAwardType) :
    (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when(status){
            AdStatus.onRewardVerify -> {
                fragmentHost.fragment.viewModel.grantAward(awardType)
            }
            AdStatus.onRewardVerifyError -> {
                //  奖励发放失败
                val message = fragmentHost.fragment.getString(R.string.get_award_err)
                // Only the message text comes from the fragment. The icon and colours are resolved
                // against the application context taken from the app component.
                val application = baseAppComponent.application()
                // The two trailing flags show the icon and tint the toast with infoColor.
                Toasty.custom(
                    application,
                    message,
                    AppCompatResources.getDrawable(application, ToastyR.drawable.ic_info_outline_white_24dp),
                    ContextCompat.getColor(application, ToastyR.color.infoColor),
                    ContextCompat.getColor(application, ToastyR.color.defaultTextColor),
                    Toast.LENGTH_SHORT,
                    true,
                    true
                ).show()
            }
            else -> {
            }
        }
    }
}
