/*
 * Binds the one-key clean landing content's views. Each view is found by id once, when the binding
 * is built, and is not looked up again.
 */
package app.scenes.core.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout scenes_fragment_landing_content_one_key_clean (written by hand: the data-binding compiler doesn't run here). */
class OneKeyCleanBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * A missing id fails here, since findViewById's null cannot fill a non-null field.
     */
    @JvmField val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)
    @JvmField val bigNumberLayout: TextView = root.findViewById(R.id.big_number_layout)
    @JvmField val units: TextView = root.findViewById(R.id.units)
    @JvmField val viewGuide: TextView = root.findViewById(R.id.view_guide)
    @JvmField val btnContainer: FrameLayout = root.findViewById(R.id.btn_container)
    @JvmField val viewButton: TextView = root.findViewById(R.id.view_button)
    /**
     * Runs after every field initialiser, so the binding is complete before setRootTag links it to
     * the root view.
     */
    init {
        setRootTag(root)
    }
}
