/*
 * Finds the speed header's animation, name, description and ad slot once by id, then tags the root
 * with the binding; a missing id fails construction.
 */
package com.app.landing.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_fragment_landing_header_speed (written by hand: the data-binding compiler doesn't run here). */
class SpeedHeaderBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val lottie: com.airbnb.lottie.LottieAnimationView = root.findViewById(R.id.lottie)
    @JvmField val tvName: android.widget.TextView = root.findViewById(R.id.tv_name)
    @JvmField val tvDesc: android.widget.TextView = root.findViewById(R.id.tv_desc)
    /**
     * The ad slot is typed as a plain View, so any container under this id fits.
     */
    @JvmField val layoutNativeAd: View = root.findViewById(R.id.layout_native_ad)
    init {
        setRootTag(root)
    }
}
