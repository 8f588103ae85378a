package app.router.sdk.core.launcher

/** The wallpaper grid's name for ARouter. */
typealias Router = com.alibaba.android.arouter.launcher.ARouter
