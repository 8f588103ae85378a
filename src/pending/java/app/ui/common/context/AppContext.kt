/*
 * Exposes the application, its context and its resources, each read again from the component
 * holder on every access.
 */
package app.ui.common.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import app.base.core.AppComponentHolder

/**
 * 应用级上下文访问，统一经此取用 Application、Context 与 Resources。
 */
object AppContext {

    val baseApplication: Application get() = AppComponentHolder.baseAppComponent.application()

    /**
     * Application-level context, so it outlives any activity.
     */
    val appContext: Context get() = baseApplication.applicationContext

    val appResources: Resources get() = baseApplication.resources
}
