/*
 * Binds the award dialog: a content frame, a countdown close view, info, amount and reward texts,
 * reward and action buttons, and an ad container, each found by id from the module's own R at
 * construction. No DataBindingComponent is passed; the cast selects the ViewDataBinding
 * constructor that takes one.
 */
package app.common.lib.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.common.lib.core.R
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

/** Binding of layout libcommon_dialog_award, the award dialog (written by hand: the data-binding compiler doesn't run here). */
class DialogAwardBinding(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    @JvmField val contentLayout: FrameLayout = root.findViewById(R.id.award_content)
    @JvmField val closeView: CountDownCloseView = root.findViewById(R.id.award_close)
    @JvmField val infoText: TextView = root.findViewById(R.id.award_info)
    @JvmField val amountText: TextView = root.findViewById(R.id.award_amount)
    @JvmField val rewardText: TextView = root.findViewById(R.id.award_reward_text)
    @JvmField val rewardButton: FrameLayout = root.findViewById(R.id.award_reward_button)
    @JvmField val actionButton: TextView = root.findViewById(R.id.award_action)
    @JvmField val adContainer: FrameLayout = root.findViewById(R.id.award_ad_container)

    init {
        setRootTag(root)
    }

    companion object {
        /**
         * Inflates with attachToRoot false so the returned view is the dialog layout rather than
         * parent. It then adds that layout to parent only when attachToParent is true and parent
         * is non-null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            DialogAwardBinding(inflater.inflate(R.layout.libcommon_dialog_award, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
