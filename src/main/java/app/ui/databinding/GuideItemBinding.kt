/*
 * Binds the guide item's single text view, found once from the inflated root.
 */
package app.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout quavilor_item_guide (written by hand: the data-binding compiler doesn't run here). */
class GuideItemBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    val quavilorItemGuideStartGameTv: TextView = root.findViewById(R.id.quavilor_item_guide_start_game_tv)

    init {
        setRootTag(root)
    }

    /**
     * Inflating with a null parent leaves the root's layout_ attributes unapplied and attaches the
     * view nowhere.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): GuideItemBinding =
            GuideItemBinding(null, inflater.inflate(R.layout.quavilor_item_guide, null, false))
    }
}
