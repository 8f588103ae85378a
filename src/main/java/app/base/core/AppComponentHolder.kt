package app.base.core

import android.app.Application
import app.cache3.AppContext

/** Holds the app-wide component; the Application sets it first thing through [init]. */
object AppComponentHolder {
    @JvmStatic
    lateinit var baseAppComponent: BaseAppComponent

    @JvmStatic
    fun init(application: Application) {
        baseAppComponent = BaseAppComponent(application)
        AppContext.application = application
    }
}

val baseAppComponent: BaseAppComponent get() = AppComponentHolder.baseAppComponent
