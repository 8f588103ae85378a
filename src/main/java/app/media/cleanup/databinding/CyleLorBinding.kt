/*
 * Holds the media clean list's views: the recycler, select button and tip text, plus an
 * empty-state group (text, image, layout) beside the content layout, all found by id when the
 * binding is built.
 */
package app.media.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_fragment_media_clean (written by hand: the data-binding compiler doesn't run here). */
class CyleLorBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val recyclerView: androidx.recyclerview.widget.RecyclerView = root.findViewById(R.id.recycler_view)
    @JvmField val selectButton: android.widget.Button = root.findViewById(R.id.select_button)
    @JvmField val tipView: android.widget.TextView = root.findViewById(R.id.tip_view)
    @JvmField val emptyText: android.widget.TextView = root.findViewById(R.id.empty_text)
    @JvmField val emptyImage: android.widget.ImageView = root.findViewById(R.id.empty_image)
    /**
     * emptyLayout and contentLayout are typed as plain View, so only View members such as
     * visibility can be used without a cast.
     */
    @JvmField val emptyLayout: android.view.View = root.findViewById(R.id.empty_layout)
    @JvmField val contentLayout: android.view.View = root.findViewById(R.id.content_layout)
    init {
        // Registers this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root)
    }
}
