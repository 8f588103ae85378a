package com.vellafen.commonlib.router

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter

/** Opens a routed page (missing from the first commit; written from its caller). */
fun startRoute(activity: Activity, path: String) {
    ARouter.getInstance().build(path).navigation(activity)
}
