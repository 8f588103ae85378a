package com.adsdk.core.service

import com.alibaba.android.arouter.launcher.ARouter

/** Finds a routed service by its path; none when ARouter has no such route. */
object ServiceRegistry {
    fun find(path: String): Any? = runCatching { ARouter.getInstance().build(path).navigation() }.getOrNull()
}
