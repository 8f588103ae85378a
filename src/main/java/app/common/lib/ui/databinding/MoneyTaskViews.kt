/*
 * Binds the money-task dialog: a money text, a progress text and CashProgressLayout, an action
 * button and a close view. Each is found by id from the module's own R once at construction,
 * before setRootTag runs.
 */
package app.common.lib.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.common.lib.ui.R
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

/** Binding of layout libcommon_dialog_money_task, the money-task dialog (written by hand: the data-binding compiler doesn't run here). */
class MoneyTaskViews(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    @JvmField val moneyText: TextView = root.findViewById(R.id.money_task_money)
    @JvmField val progressText: TextView = root.findViewById(R.id.money_task_progress_text)
    @JvmField val cashProgress: CashProgressLayout = root.findViewById(R.id.money_task_progress)
    @JvmField val actionButton: TextView = root.findViewById(R.id.money_task_action)
    @JvmField val closeView: TextView = root.findViewById(R.id.money_task_close)

    init {
        setRootTag(root)
    }

    companion object {
        /**
         * When attachToParent is true, the item is added to parent after inflation, so parent's
         * layout params apply in both cases while the binding's root stays the dialog view. A null
         * parent skips the add.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            MoneyTaskViews(inflater.inflate(R.layout.libcommon_dialog_money_task, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
