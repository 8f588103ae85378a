package app.ads.platform.base.util.log

import android.app.Application
import android.util.Log

/** Sets the app's log up under [tag]: Android's log is used as it is, so it only says which tag and mode are on. */
class LogInitializer(val application: Application, val tag: String, val debug: Boolean) : Runnable {
    override fun run() {
        Log.i(tag, "debug=$debug")
    }
}
