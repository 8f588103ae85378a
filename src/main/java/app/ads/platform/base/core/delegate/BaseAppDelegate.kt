package app.ads.platform.base.core.delegate

import android.app.Application
import android.content.Context

/** A part of the Application's start that the App drives: attached with the base context, then created, then released. */
abstract class BaseAppDelegate(@JvmField val application: Application) {
    open fun attachContext(context: Context) {}

    open fun release() {}
}
