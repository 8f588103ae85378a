/*
 * Binds the share sheet layout's four views by id and offers an inflate factory that can attach
 * the inflated view to a parent.
 */
package app.bgchange.module.gallery.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout change_bg_dialog_share, the change-background share sheet (written by hand). */
class ShareDialogBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * These are non-null View properties, so construction throws if the inflated layout lacks any
     * of these ids.
     */
    @JvmField val shareContent: View = root.findViewById(R.id.share_content)
    @JvmField val cancelButton: View = root.findViewById(R.id.cancel_button)
    @JvmField val shareFriendButton: View = root.findViewById(R.id.share_friend_button)
    @JvmField val shareTimelineButton: View = root.findViewById(R.id.share_timeline_button)

    init {
        // Tags the root with this binding, so ViewDataBinding lookups on the root view find this
        // instance.
        setRootTag(root)
    }

    companion object {
        /**
         * Inflates with attachToRoot false, then adds the view to parent itself when attach is
         * true; with a null parent the view is left unattached.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ShareDialogBinding(null, inflater.inflate(R.layout.change_bg_dialog_share, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
