/*
 * Holds the clean fragment's five container views, each found by id under root when the binding is
 * built. topContainer, cleanLayout and recommendLayout are typed as ViewGroup so children can be
 * added to them, while contentView and scanningView allow only View calls without a cast.
 */
package app.cleanup.module.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_fragment_tencent_clean (written by hand: the data-binding compiler doesn't run here). */
class CleanupFragmentTencentCleanBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val contentView: View = root.findViewById(R.id.content_view)
    @JvmField val topContainer: ViewGroup = root.findViewById(R.id.top_container)
    @JvmField val cleanLayout: ViewGroup = root.findViewById(R.id.clean_layout)
    @JvmField val recommendLayout: ViewGroup = root.findViewById(R.id.recommend_layout)
    @JvmField val scanningView: View = root.findViewById(R.id.scanning_view)
    init {
        setRootTag(root)
    }
}
