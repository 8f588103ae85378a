/*
 * Tracks whether the current main-frame navigation failed and reports that when a page finishes.
 * Both shouldOverrideUrlLoading overloads clear the flag as a navigation starts, and both
 * onReceivedError overloads set it. onPageFinished passes the flag to the overridable onPageLoaded
 * hook and then notifies pageListener.
 */
package app.web.client

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(
	var pageListener: WebEventHandler?
) : WebViewClient() {

	// 1 after a main-frame load error, reset to 0 when a new navigation starts
	var hasError: Int = 0

	/**
	 * Subclasses that override this reach the reset only by calling super. If either argument is
	 * null it returns true, so WebView does not load the URL.
	 */
	override fun shouldOverrideUrlLoading(
		webView: WebView?,
		url: String?
	): Boolean {
		hasError = 0

		return if (webView != null && url != null) {
			super.shouldOverrideUrlLoading(webView, url)
		} else true
	}

	@TargetApi(Build.VERSION_CODES.N)
	override fun shouldOverrideUrlLoading(webView: WebView?, request: WebResourceRequest?): Boolean {
		hasError = 0
		return super.shouldOverrideUrlLoading(webView, request)
	}

	@TargetApi(Build.VERSION_CODES.M)
	override fun onReceivedError(
		webView: WebView,
		request: WebResourceRequest,
		err: WebResourceError
	) {
		// Failures of sub-resources leave the flag untouched, so only a failed page counts as an
		// error.
		if (request.isForMainFrame) {
			super.onReceivedError(
				webView,
				err.errorCode,
				err.description.toString(),
				request.url.toString()
			)

			hasError = 1
		}
	}

	override fun onReceivedError(webView: WebView?, errorCode: Int, description: String, failingUrl: String) {
		super.onReceivedError(webView, errorCode, description, failingUrl)

		hasError = 1
	}

	override fun onPageFinished(webView: WebView?, url: String?) {
		super.onPageFinished(webView, url)

		if (null != webView&& null != url) {
			onPageLoaded(webView, url, hasError != 0)

			// The listener is called after the hook and is not told about the error flag.
			pageListener?.onPageLoaded(webView, url)
		}
	}

	open fun onPageLoaded(
		webView: WebView,
		url: String,
		hasError: Boolean
	) {

	}
}
