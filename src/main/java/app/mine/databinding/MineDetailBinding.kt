package app.mine.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.mine.model.MineMenuTarget
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout mine_item_menu_detail, the "mine" page's detail row (written by hand: the data-binding compiler doesn't run here). */
class MineDetailBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val container: View = root
    @JvmField val title: TextView = root.findViewById(R.id.mine_detail_title)
    @JvmField val icon: ImageView = root.findViewById(R.id.mine_detail_icon)

    var item: MineMenuTarget? = null
        set(value) {
            field = value
            title.text = value?.title
        }

    init {
        setRootTag(root)
    }
}
