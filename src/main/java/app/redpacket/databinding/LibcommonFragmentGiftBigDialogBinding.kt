/*
 * Holds the views of the gift bag dialog's layout: its container, title, gold count, buttons,
 * countdown text and ad slot. Each is looked up by id once, in the constructor. The static inflate
 * creates the root, optionally attaches it, and wraps it.
 */
package app.redpacket.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.redpacket.R

/** Binding of layout libcommon_fragment_gift_big_dialog (written by hand: the data-binding compiler doesn't run here). */
class LibcommonFragmentGiftBigDialogBinding(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    @JvmField val container: ViewGroup = root.findViewById(R.id.gift_container)
    @JvmField val titleView: android.widget.TextView = root.findViewById(R.id.gift_title)
    @JvmField val goldNumView: com.mc.cpyr.lib_common.widgets.MySelfGoldView = root.findViewById(R.id.gift_gold_num)
    @JvmField val button: android.widget.TextView = root.findViewById(R.id.gift_button)
    @JvmField val cancelView: android.widget.TextView = root.findViewById(R.id.gift_cancel)
    @JvmField val closeView: android.widget.TextView = root.findViewById(R.id.gift_close)
    @JvmField val tvCountdownClose: android.widget.TextView = root.findViewById(R.id.gift_countdown_close)
    @JvmField val adContainer: android.widget.FrameLayout = root.findViewById(R.id.gift_ad_container)

    init {
        // setRootTag records this binding on the root view, so the data-binding library can find
        // the binding from that view.
        setRootTag(root)
    }

    companion object {
        /**
         * Inflates with attach false so the root gets layout params from parent, then adds the
         * root itself only when attachToParent is true and parent isn't null. The returned binding
         * always wraps the layout's own root.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            LibcommonFragmentGiftBigDialogBinding(inflater.inflate(R.layout.libcommon_fragment_gift_big_dialog, parent, false).also { if (attachToParent) parent?.addView(it) })
    }
}
