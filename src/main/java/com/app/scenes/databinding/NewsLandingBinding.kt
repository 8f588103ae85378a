/*
 * Finds the landing page's views once, when built from the inflated root, and keeps them as fields
 * for the fragment to use.
 */
package com.app.scenes.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_fragment_landing_news (written by hand: the data-binding compiler doesn't run here). */
class NewsLandingBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * The include's id names the toolbar layout's root, so the nested binding gets that root and
     * finds its own views inside it.
     */
    @JvmField val toolbarLayout = ScenesLayoutToolbarBinding(component, root.findViewById(R.id.toolbar_layout))
    @JvmField val guideContainer: android.view.ViewGroup = root.findViewById(R.id.guide_container)
    @JvmField val landingContainer: android.view.ViewGroup = root.findViewById(R.id.landing_container)
    init {
        setRootTag(root)
    }
}
