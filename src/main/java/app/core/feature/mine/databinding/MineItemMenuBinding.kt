package app.core.feature.mine.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.mine.model.EmptyMineItem
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout mine_item_menu_apk, the "mine" page's icon row (written by hand: the data-binding compiler doesn't run here). */
class MineItemMenuBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val hiddenIcon: ImageView = root.findViewById(R.id.mine_item_hidden_icon)
    @JvmField val godIcon: ImageView = root.findViewById(R.id.mine_item_god_icon)

    var item: EmptyMineItem? = null
        private set

    fun bind(item: EmptyMineItem) {
        this.item = item
    }

    init {
        setRootTag(root)
    }
}
