/*
 * A Runnable that removes all child views, such as ad frames, from a WebView.
 */
package h5.play.view

import android.webkit.WebView

class WebViewClearTask(val webView: WebView) : Runnable {
    override fun run() {
        webView.removeAllViews()
    }
}
