package app.cardscreen.feature.screen.main.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.cardscreen.feature.data.viewmodel.CardScreenViewModel
import app.cardscreen.feature.screen.main.R
import com.airbnb.lottie.LottieAnimationView

/**
 * Binding of layout ec__layout_empty_screen, the card screen's empty page (written by hand: the data-binding compiler
 * doesn't run here): its animation, title, settings icon and ad container, and the page's view model.
 */
class EcLayoutEmptyScreenBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val lottieView: LottieAnimationView = root.findViewById(R.id.lottie_view)
    @JvmField val tvTitle: TextView = root.findViewById(R.id.tv_title)
    @JvmField val ivSettings: ImageView = root.findViewById(R.id.iv_settings)
    @JvmField val adContainer: FrameLayout = root.findViewById(R.id.ad_container)

    @JvmField var vm: CardScreenViewModel? = null

    init {
        setRootTag(root)
    }

    fun setVm(vm: CardScreenViewModel?) {
        this.vm = vm
    }
}
