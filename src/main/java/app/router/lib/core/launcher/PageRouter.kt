package app.router.lib.core.launcher

import com.alibaba.android.arouter.launcher.ARouter

/** ARouter under the name the photo list uses (its instance; Kotlin reaches no Java static through an alias). */
object PageRouter {
    @JvmStatic
    fun getInstance(): ARouter = ARouter.getInstance()
}
