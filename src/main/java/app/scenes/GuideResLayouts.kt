package app.scenes

import cn.dsiandroidro.tedctsvoltage.R

/** The scene pages' layouts (the app's R under the name the pages use). */
object GuideResLayouts {
    val scenes_fragment_scenes_anim = R.layout.scenes_fragment_scenes_anim
    val scenes_fragment_security_check = R.layout.scenes_fragment_security_check
    val dust_fragment = R.layout.dust_fragment
}
