/*
 * Callback contract for when a WebView has been created, along with its context and an optional
 * AdHost, and for when a page at a given URL is loaded.
 */
package app.web.client

import android.content.Context
import android.webkit.WebView
import ads.host.AdHost

interface WebEventHandler {
    fun onWebViewCreated(context: Context, adHost: AdHost?, webView: WebView)
    fun onPageLoaded(webView: WebView, url: String)
}
