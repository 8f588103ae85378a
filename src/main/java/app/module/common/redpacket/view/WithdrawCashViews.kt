/*
 * Binding for the withdraw dialog: inflate builds the layout and wraps it, and the constructor
 * finds the amount, description, progress, copy, withdraw and close views by id.
 */
package app.module.common.redpacket.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.module.common.redpacket.R
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

/** Binding of layout libcommon_dialog_withdraw_cash, the withdraw dialog (written by hand: the data-binding compiler doesn't run here). */
class WithdrawCashViews(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    @JvmField val tvAmount: TextView = root.findViewById(R.id.withdraw_amount)
    @JvmField val tvDesc: TextView = root.findViewById(R.id.withdraw_desc)
    @JvmField val cashView: CashProgressLayout = root.findViewById(R.id.withdraw_cash_progress)
    @JvmField val copyButton: Button = root.findViewById(R.id.withdraw_copy)
    @JvmField val btnWithdraw: TextView = root.findViewById(R.id.withdraw_button)
    @JvmField val btnClose: TextView = root.findViewById(R.id.withdraw_close)

    init {
        // Marks the root with this binding, as generated bindings do.
        setRootTag(root)
    }

    companion object {
        /**
         * Always inflates detached, so the binding wraps the layout's own root rather than the
         * parent, then adds that root to the parent only when asked; with a null parent nothing is
         * attached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            WithdrawCashViews(inflater.inflate(R.layout.libcommon_dialog_withdraw_cash, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
