/*
 * Holds the one Application object and hands it, or its resources, out through many equivalent
 * properties and functions, all reading the same lateinit field.
 */
package app.cache3

import android.app.Application
import android.content.Context
import android.content.res.Resources

object AppContext {
    /**
     * Must be assigned before any accessor runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    @JvmField
    val instance: AppContext = this

    val context: Context
        /**
         * The JvmName keeps this getter from clashing with getContext() on the JVM; the other
         * renamed getters avoid the same clash.
         */
        @JvmName("contextValue") get() = application

    val appContext: Context
        @JvmName("appContextValue") get() = application

    val appResources: Resources
        @JvmName("appResourcesValue") get() = application.resources

    val resources: Resources
        @JvmName("resourcesValue") get() = application.resources

    fun getContext(): Context {
        return application
    }

    fun getApp(): Application {
        return application
    }

    fun getAppContext(): Context = application

    fun getAppResources(): Resources = application.resources

    fun getResources(): Resources = application.resources

    fun resources(): Resources = application.resources

    fun getBaseApplication(): Application = application
}
