/*
 * Holds the views of one compact menu cell, looked up once from the inflated root, and builds
 * itself through inflate. The null is cast so that ViewDataBinding's DataBindingComponent
 * constructor is chosen over its Object one.
 */
package app.ui.cleanup.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout cleanup_menu_item_card, the compact menu style's cell (written by hand: no data-binding compiler). */
class MenuCardItemBinding(root: View) : ViewDataBinding(null as DataBindingComponent?, root, 0) {
    /**
     * Throws ClassCastException when the layout's root is not a ConstraintLayout.
     */
    val container: ConstraintLayout = root as ConstraintLayout
    /**
     * Kotlin checks each lookup as it is assigned, so a layout missing one of these ids throws
     * during construction rather than on first use.
     */
    val imageView: ImageView = root.findViewById(R.id.menu_item_iv)
    val nameView: TextView = root.findViewById(R.id.menu_name_tv)
    val descView: TextView = root.findViewById(R.id.menu_desc_tv)
    val priceView: TextView = root.findViewById(R.id.menu_price_tv)
    val oldPriceView: TextView = root.findViewById(R.id.menu_old_price_tv)
    val badgeView: View = root.findViewById(R.id.menu_badge)

    init {
        setRootTag(root)
    }

    companion object {
        /**
         * Inflating against parent without attaching still applies the parent's layout params. If
         * attachToParent is true and parent is null, nothing is added.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MenuCardItemBinding =
            MenuCardItemBinding(inflater.inflate(R.layout.cleanup_menu_item_card, parent, false)
                .also { if (attachToParent) parent?.addView(it) })
    }
}
