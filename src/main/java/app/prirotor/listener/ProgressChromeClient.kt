/*
 * Forwards each WebView load progress value (0 to 100) to the shared view model's progress
 * LiveData.
 */
package app.prirotor.listener

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient (val state: WebPageViewModel): WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        state.progress.postValue(newProgress)
    }
}
