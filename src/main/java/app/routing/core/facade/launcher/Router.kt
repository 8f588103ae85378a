package app.routing.core.facade.launcher

/** ARouter under the name the gallery viewer's link uses. */
typealias Router = com.alibaba.android.arouter.launcher.ARouter
