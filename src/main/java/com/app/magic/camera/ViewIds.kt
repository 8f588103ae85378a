package com.app.magic.camera

import cn.dsiandroidro.tedctsvoltage.R

/** The magic-camera module's view ids that its adapters look up (an R holder; written from its callers). */
object ViewIds {
    @JvmField val itemLottieView: Int = R.id.item_lottie_view
    @JvmField val itemImg: Int = R.id.item_img
    @JvmField val itemTv: Int = R.id.item_tv
}
