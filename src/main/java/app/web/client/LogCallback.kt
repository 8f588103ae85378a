/*
 * ValueCallback that ignores the value it receives and logs a debug line with the owning
 * controller's current URL.
 */
package app.web.client

import android.webkit.ValueCallback
import app.download.util.Logger

class LogCallback(val owner: WebPageController) : ValueCallback<String> {
    override fun onReceiveValue(ret: String?) {
        Logger.d(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 7) + owner.currentUrl)
    }
}
