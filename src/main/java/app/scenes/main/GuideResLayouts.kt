package app.scenes.main

import cn.dsiandroidro.tedctsvoltage.R

/** The scenes' layouts, as LandingGuideAdapter names them. */
object GuideResLayouts {
    @JvmField val scenes_item_landing_guide = R.layout.scenes_item_landing_guide
}
