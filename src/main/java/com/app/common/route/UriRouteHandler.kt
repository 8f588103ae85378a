package com.app.common.route

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the page that the activity's launch uri names, through ARouter. */
class UriRouteHandler {
    fun handle(activity: Activity) {
        val uri = activity.intent?.data ?: return
        runCatching { ARouter.getInstance().build(uri).navigation(activity) }
    }

    companion object {
        @JvmStatic
        val instance by lazy { UriRouteHandler() }
    }
}
