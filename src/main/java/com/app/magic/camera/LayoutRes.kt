package com.app.magic.camera

import cn.dsiandroidro.tedctsvoltage.R

/** The magic-camera module's layouts that its adapters inflate (an R holder; written from its callers). */
object LayoutRes {
    @JvmField val magic_item_home: Int = R.layout.magic_item_home
    @JvmField val magic_item_result: Int = R.layout.magic_item_result
}
