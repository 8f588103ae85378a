package com.app.magic.camera

import cn.dsiandroidro.tedctsvoltage.R

/** The magic-camera module's drawables that its adapters set (an R holder; written from its callers). */
object DrawableRes {
    @JvmField val magic_camera_result_iv_sel_bg: Int = R.drawable.magic_camera_result_iv_sel_bg
    @JvmField val magic_camera_result_iv_nor_bg: Int = R.drawable.magic_camera_result_iv_nor_bg
}
