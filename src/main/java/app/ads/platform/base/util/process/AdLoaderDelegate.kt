package app.ads.platform.base.util.process

import android.app.Application

/** The process the app runs in. */
object AdLoaderDelegate {
    @JvmStatic
    fun getProcessName(): String = Application.getProcessName().orEmpty()
}
