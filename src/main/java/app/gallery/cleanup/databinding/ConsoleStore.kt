package app.gallery.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanupx_activity_preview (written by hand: the data-binding compiler doesn't run here). */
class ConsoleStore(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val previewPager: androidx.viewpager2.widget.ViewPager2 = root.findViewById(R.id.preview_pager)
    @JvmField val backButton: View = root.findViewById(R.id.back_button)
    @JvmField val deleteButton: View = root.findViewById(R.id.delete_button)
    @JvmField val shareButton: View = root.findViewById(R.id.share_button)
    @JvmField val counterText: android.widget.TextView = root.findViewById(R.id.counter_text)
    @JvmField val infoText: android.widget.TextView = root.findViewById(R.id.info_text)

    /** The pager under the name the list observer uses. */
    val viewPager get() = previewPager

    init {
        setRootTag(root)
    }
}
