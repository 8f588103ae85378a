/*
 * Holds the video dialog's single view and offers a static inflate that builds the binding through
 * data binding rather than through this constructor.
 */
package app.gallery.cleanup.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanupx_dialog_video (written by hand: the data-binding compiler doesn't run here). */
class FragmentBinder(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val videoView: android.widget.VideoView = root.findViewById(R.id.video_view)

    init {
        setRootTag(root)
    }

    companion object {
        /**
         * JvmStatic lets Java callers write FragmentBinder.inflate without going through the
         * companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentBinder =
            inflateInternal(inflater, R.layout.cleanupx_dialog_video, parent, attach, null)
    }
}
