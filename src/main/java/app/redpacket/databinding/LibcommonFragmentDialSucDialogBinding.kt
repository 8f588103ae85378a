/*
 * Holds the views of the reward success dialog's layout: its content area, gold display, texts,
 * buttons and ad slot. Each is looked up by id once, when the binding is built. The static inflate
 * creates the root and wraps it.
 */
package app.redpacket.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.redpacket.R

/** Binding of layout libcommon_fragment_dial_suc_dialog (written by hand: the data-binding compiler doesn't run here). */
class LibcommonFragmentDialSucDialogBinding(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    @JvmField val contentLayout: ViewGroup = root.findViewById(R.id.suc_content)
    @JvmField val goldView: com.mc.cpyr.lib_common.widgets.MySelfGoldView = root.findViewById(R.id.suc_gold_view)
    @JvmField val goldText: android.widget.TextView = root.findViewById(R.id.suc_gold_text)
    @JvmField val multipleText: android.widget.TextView = root.findViewById(R.id.suc_multiple_text)
    @JvmField val awardButton: android.widget.TextView = root.findViewById(R.id.suc_award_button)
    @JvmField val closeView: android.widget.TextView = root.findViewById(R.id.suc_close)
    @JvmField val adContainer: android.widget.FrameLayout = root.findViewById(R.id.suc_ad_container)

    init {
        // setRootTag records this binding on the root view, so the data-binding library can find
        // it from that view.
        setRootTag(root)
    }

    companion object {
        /**
         * Inflates with attach false so the root still gets layout params from parent, then adds
         * the root itself only when attachToParent is true and parent isn't null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            LibcommonFragmentDialSucDialogBinding(inflater.inflate(R.layout.libcommon_fragment_dial_suc_dialog, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
