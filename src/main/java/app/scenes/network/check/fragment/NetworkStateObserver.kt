/*
 * Observes a nullable Boolean scan state for NetworkCheckFragment. One branch sets the view
 * model's adLoadEnded and shows the status text, and the other hides the status layout.
 */
package app.scenes.network.check.fragment

import android.view.View
import androidx.lifecycle.Observer

/**
 * 刷新状态
 * */
internal class NetworkStateObserver<T>(private val host: NetworkCheckFragment) : Observer<Boolean?> {

    override fun onChanged(isScanCompleted: Boolean?) {
        if (o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o0O0o0Oo(byteArrayOf(), 184, isScanCompleted)) {
            // This ends the polling in waitAdLoadEnd, so scanWifiDevice's callback can fire before
            // the 8000 ms padding runs out.
            host.getCheckViewModel().adLoadEnded = true
            with(host.binding.statusLayout.statusText) {
                visibility = View.VISIBLE
            }
        } else {
            with(host.binding) {
                // The layout hides only after an earlier update made the text visible.
                if (statusLayout.statusText.visibility == View.VISIBLE) {
                    statusLayout.root.visibility = View.INVISIBLE
                }
            }
        }
    }
}
