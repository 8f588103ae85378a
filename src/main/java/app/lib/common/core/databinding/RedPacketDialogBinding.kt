/*
 * Binds the red packet dialog's gold view, amount text and two buttons by id, with no binding
 * component. Its inflate always inflates the layout detached and adds the view to the parent
 * itself when asked, so the binding wraps the layout's own root.
 */
package app.lib.common.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.lib.common.core.R

/** Binding of layout red_packet_dialog (written by hand: the data-binding compiler doesn't run here). */
class RedPacketDialogBinding(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    /**
     * All four lookups run in the constructor, before setRootTag in init.
     */
    @JvmField val redPacketView: com.mc.cpyr.lib_common.widgets.MySelfGoldView = root.findViewById(R.id.red_packet_gold_view)
    @JvmField val tvAmount: android.widget.TextView = root.findViewById(R.id.red_packet_amount)
    @JvmField val btnConfirm: android.widget.TextView = root.findViewById(R.id.red_packet_confirm)
    @JvmField val btnClose: android.widget.TextView = root.findViewById(R.id.red_packet_result_close)

    init {
        setRootTag(root)
    }

    companion object {
        /**
         * Passing false to inflate keeps the returned view the layout root and not the parent;
         * when attachToParent is true but parent is null, the view stays unattached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            RedPacketDialogBinding(inflater.inflate(R.layout.red_packet_dialog, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
