package app.phrase.repository

import androidx.fragment.app.FragmentActivity
import app.redpacket.dialog.GiftBigDialog
import app.redpacket.dialog.RewardDialogFragment
import com.mc.cpyr.lib_common.dialog.DialogManager
import com.mc.cpyr.lib_common.dialog.GameAwardType

/** The idiom game's award helper: shows the award's dialog (gold or the gift bag) and, when it closes, tells [viewModel]. */
class PhraseHelper {
    var viewModel: AwardCallback? = null
    var awardType = GameAwardType.GOLD

    fun showAward(amount: Float, activity: FragmentActivity) {
        val dialog = if (awardType == GameAwardType.GOLD) RewardDialogFragment.newInstance(amount) else GiftBigDialog.newInstance(amount)
        DialogManager(activity).show(dialog, activity.supportFragmentManager, dialog.javaClass.simpleName) {
            viewModel?.finish(amount)
        }
    }
}
