package app.mine.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.mine.model.MineMenuItem
import cn.dsiandroidro.tedctsvoltage.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout mine_item_menu, a row of the "mine" menu (written by hand: the data-binding compiler doesn't run here). */
class MineMenuBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val title: TextView = root.findViewById(R.id.mine_menu_title)
    @JvmField val imageIcon: ImageView = root.findViewById(R.id.mine_menu_image)
    @JvmField val lottieIcon: LottieAnimationView = root.findViewById(R.id.mine_menu_lottie)

    var item: MineMenuItem? = null
        set(value) {
            field = value
            title.text = value?.title
        }

    init {
        setRootTag(root)
    }
}
