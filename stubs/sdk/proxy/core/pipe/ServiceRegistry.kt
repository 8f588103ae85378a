package sdk.proxy.core.pipe

import com.alibaba.android.arouter.launcher.ARouter

/** Stand-in for the start-up SDK's service pipe: a service is the ARouter provider at that path, or null. */
object ServiceRegistry {
    @JvmStatic
    fun get(path: String): Any? = runCatching { ARouter.getInstance().build(path).navigation() }.getOrNull()
}
