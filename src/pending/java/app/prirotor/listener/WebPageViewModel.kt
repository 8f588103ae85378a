package app.prirotor.listener

import android.webkit.WebView

import app.ui.base2.ApiViewModel
import oooO00o0.oo0OoOo0.oOOO_2

class WebPageViewModel : ApiViewModel() {
    var url:String? = null
    val title = oOOO_2<String>()
    val progress = oOOO_2<Int>()
    val loading = oOOO_2<Boolean>()
    val pageOk = oOOO_2<Boolean>()
    companion object {
        const val DEFAULT_MODE = 0

        init {
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 100)
        }
    }
    fun loadPage(webView: WebView, nowUrl: String) {
        webView.loadUrl(nowUrl)
    }
}
