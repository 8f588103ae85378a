/*
 * Holds what a web page screen observes: title, progress, loading and pageOk are fed by the two
 * clients, and url holds the last in-app navigation target.
 */
package app.prirotor.listener

import android.webkit.WebView

import app.ui.base2.ApiViewModel
import androidx.lifecycle.MutableLiveData

class WebPageViewModel : ApiViewModel() {
    @JvmField
    var url:String? = null
    val title = MutableLiveData<String>()
    val progress = MutableLiveData<Int>()
    val loading = MutableLiveData<Boolean>()
    val pageOk = MutableLiveData<Boolean>()
    companion object {
        const val DEFAULT_MODE = 0

        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 100)
        }
    }
    /**
     * Only asks the WebView to load the URL and does not update url.
     */
    fun loadPage(webView: WebView, nowUrl: String) {
        webView.loadUrl(nowUrl)
    }
}
