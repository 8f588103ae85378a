package app.cache3

import android.app.Application
import android.content.Context

internal object AppContext {
    lateinit var application: Application

    fun getContext(): Context {
        return application
    }

    fun getApp(): Application {
        return application
    }
}
