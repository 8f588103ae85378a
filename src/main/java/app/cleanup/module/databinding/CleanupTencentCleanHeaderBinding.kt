/*
 * Holds the clean screen's header: its frame, title bar, a Lottie animation view, title and
 * subtitle texts and content area. Each is found by id under root in declaration order at
 * construction, and setRootTag runs last.
 */
package app.cleanup.module.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_tencent_clean_header (written by hand: the data-binding compiler doesn't run here). */
class CleanupTencentCleanHeaderBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val headerLayout: View = root.findViewById(R.id.header_layout)
    /**
     * TitleBar searches the same root, so its frame and toolbar are found anywhere in this header,
     * not only inside headerLayout. It is built between headerLayout and animationView.
     */
    @JvmField val titleBar = TitleBar(root)
    @JvmField val animationView: com.airbnb.lottie.LottieAnimationView = root.findViewById(R.id.animation_view)
    @JvmField val titleText: TextView = root.findViewById(R.id.title_text)
    @JvmField val subtitleText: TextView = root.findViewById(R.id.subtitle_text)
    @JvmField val contentLayout: View = root.findViewById(R.id.content_layout)
    init {
        setRootTag(root)
    }

    /** The header's title bar: its frame and toolbar. */
    class TitleBar(root: View) {
        @JvmField val titleBarLayout: View = root.findViewById(R.id.title_bar_layout)
        @JvmField val toolbar: androidx.appcompat.widget.Toolbar = root.findViewById(R.id.toolbar)
    }
}
