/*
 * Finds the bin's confirm dialog views once from the inflated root and exposes them as fields the
 * dialog code fills. A static inflate builds the binding from the layout through data binding's
 * mapper, and the constructor fails if any id is missing.
 */
package app.gallery.cleanup.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanupx_dialog_recycled_confirm (written by hand: the data-binding compiler doesn't run here). */
class FragmentReplaceRunnable(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val contentLayout: android.view.View = root.findViewById(R.id.content_layout)
    /**
     * Two content layouts are kept, so the dialog can show either body inside one layout.
     */
    @JvmField val altContentLayout: android.view.View = root.findViewById(R.id.alt_content_layout)
    @JvmField val closeView: android.view.View = root.findViewById(R.id.close_view)
    @JvmField val confirmButton: android.widget.Button = root.findViewById(R.id.confirm_button)
    @JvmField val cancelButton: android.widget.Button = root.findViewById(R.id.cancel_button)
    @JvmField val titleText: android.widget.TextView = root.findViewById(R.id.title_text)
    @JvmField val messageText: android.widget.TextView = root.findViewById(R.id.message_text)
    @JvmField val summaryText: android.widget.TextView = root.findViewById(R.id.summary_text)
    @JvmField val detailText: android.widget.TextView = root.findViewById(R.id.detail_text)
    /**
     * Typed as FrameLayout so a view can be added into it at run time.
     */
    @JvmField val adContainer: android.widget.FrameLayout = root.findViewById(R.id.ad_container)
    /**
     * Kept as a plain View, unlike FragmentBinder's VideoView, so only View methods such as
     * visibility can be used on it through this field.
     */
    @JvmField val videoView: android.view.View = root.findViewById(R.id.video_view)
    init {
        setRootTag(root)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentReplaceRunnable =
            inflateInternal(inflater, R.layout.cleanupx_dialog_recycled_confirm, parent, attach, null)
    }
}
