package app.scenes.lib.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R
import com.airbnb.lottie.LottieAnimationView
import com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight.NewTitleBar

/** Binding of layout dust_fragment, the speaker-dust cleaner's page (written by hand). The app.dust listeners name
 * the three animations by their roles: the main one, the loading one (on top) and the second one (at the bottom). */
class DustViewHolder(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val titleBar: NewTitleBar = root.findViewById(R.id.title_bar)
    @JvmField val lottieTop: LottieAnimationView = root.findViewById(R.id.lottie_top)
    @JvmField val lottieMain: LottieAnimationView = root.findViewById(R.id.lottie_main)
    @JvmField val lottieBottom: LottieAnimationView = root.findViewById(R.id.lottie_bottom)
    @JvmField val percentText: TextView = root.findViewById(R.id.percent_text)
    @JvmField val statusText: TextView = root.findViewById(R.id.status_text)
    @JvmField val btnChangeFirst: TextView = root.findViewById(R.id.btn_change_first)
    @JvmField val btnChangeSecond: TextView = root.findViewById(R.id.btn_change_second)
    @JvmField val detectPanel: View = root.findViewById(R.id.detect_panel)
    @JvmField val tvDetectTip: TextView = root.findViewById(R.id.tv_detect_tip)
    @JvmField val detectIndicator: View = root.findViewById(R.id.detect_indicator)
    @JvmField val btnView: TextView = root.findViewById(R.id.btn_view)
    @JvmField val bottomBar: View = root.findViewById(R.id.bottom_bar)
    val mainAnim: LottieAnimationView get() = lottieMain
    val loadingAnim: LottieAnimationView get() = lottieTop
    val secondAnim: LottieAnimationView get() = lottieBottom

    init {
        setRootTag(root)
    }
}
