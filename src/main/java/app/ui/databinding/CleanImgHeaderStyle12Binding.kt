package app.ui.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/**
 * Binding of layout clean_img_header_style_12, the scan card of the clean header (written by hand: the data-binding
 * compiler doesn't run here; CleanupCardView reads it as CleanHeaderViews).
 */
class CleanImgHeaderStyle12Binding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val rootLayout: ViewGroup = root as ViewGroup
    val contentLayout: View = root.findViewById(R.id.content_layout)
    val iconView: ImageView = root.findViewById(R.id.icon_view)
    val emptyIcon: View = root.findViewById(R.id.empty_icon)
    val scoreText: TextView = root.findViewById(R.id.score_text)
    val subtitleText: TextView = root.findViewById(R.id.subtitle_text)
    val descText: TextView = root.findViewById(R.id.desc_text)
    val summaryText: TextView = root.findViewById(R.id.summary_text)
    val titleText: TextView = root.findViewById(R.id.title_text)
    val actionLayout: View = root.findViewById(R.id.action_layout)
    val actionLabel: TextView = root.findViewById(R.id.action_label)

    init {
        setRootTag(root)
    }
}
