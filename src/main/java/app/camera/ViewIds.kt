package app.camera

import cn.dsiandroidro.tedctsvoltage.R

/** The magic-camera module's view ids that its bindings map (an R holder; written from its callers). */
object ViewIds {
    @JvmField val magicToastAnim: Int = R.id.magic_toast_anim
    @JvmField val magicToastTips: Int = R.id.magic_toast_tips
}
