/*
 * Wraps the notification cleaner's access page and access prompt; each binding finds its one
 * button at construction and tags its root, and only the page has an inflate helper.
 */
package lib.scenes.module.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout notify_fragment_cover, the notification cleaner's access page (written by hand). */
class NotifyFragmentCoverBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val tvGoOpen: TextView = root.findViewById(R.id.tv_go_open)

    init {
        setRootTag(root)
    }

    companion object {
        /**
         * Inflates without attaching, then adds the view itself when attach is true; a null parent
         * means nothing is added.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            NotifyFragmentCoverBinding(null, inflater.inflate(R.layout.notify_fragment_cover, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}

/** Binding of layout notify_dialog_permission, the access prompt's button. */
class NotifyDialogPermissionBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val btnOpen: TextView = root.findViewById(R.id.btn_open)

    init {
        setRootTag(root)
    }
}
