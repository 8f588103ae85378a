/*
 * Binds the red-packet award dialog: amount, money and target texts, a CashProgressLayout, and
 * confirm and close buttons, each found by id from the module's own R at construction. The
 * constructor passes no DataBindingComponent; the cast selects the ViewDataBinding constructor
 * that takes one.
 */
package app.common.core.base.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.common.core.base.R
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

/** Binding of layout libcommon_dialog_red_packet, the red-packet award dialog (written by hand: the data-binding compiler doesn't run here). */
class RedPacketViews(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    @JvmField val amountText: TextView = root.findViewById(R.id.red_packet_award_amount)
    @JvmField val moneyText: TextView = root.findViewById(R.id.red_packet_award_money)
    @JvmField val targetText: TextView = root.findViewById(R.id.red_packet_award_target)
    @JvmField val cashProgress: CashProgressLayout = root.findViewById(R.id.red_packet_award_progress)
    @JvmField val confirmButton: TextView = root.findViewById(R.id.red_packet_award_confirm)
    @JvmField val closeButton: TextView = root.findViewById(R.id.red_packet_award_close)

    init {
        setRootTag(root)
    }

    companion object {
        /**
         * Inflates unattached so the binding's root is the dialog layout rather than parent. It
         * then adds that layout to parent only when attachToParent is true and parent is non-null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            RedPacketViews(inflater.inflate(R.layout.libcommon_dialog_red_packet, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
