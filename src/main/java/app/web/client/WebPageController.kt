/*
 * Sets up a WebView and publishes its loading state as LiveData of Resource values. setupWebView
 * turns on JavaScript and DOM storage. It installs one of two BaseWebViewClient subclasses, chosen
 * by allowAllUrls, and a WebChromeClient that publishes progress, runs a script at 100 percent and
 * opens a file chooser. setUrl stores the target in currentUrl, and loadCurrentUrl loads it, so
 * setUrl must be called first.
 */
package app.web.client

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast

import app.common.format.text.StringConcatenator
import support.text.StringDecoder
import app.base.core.AppComponentHolder
import app.common.lib.base.arch.data.Resource
import app.link.router.LinkRouter
import lib.view.anim.AnimatorFactory
import io.reactivex.rxjava3.functions.Consumer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

class WebPageController : ViewModel() {

	val fileChooserRequestCode = 36865

	val pageFinished = MutableLiveData<Resource<Boolean>>(Resource.Success(true))

	val progress = MutableLiveData<Resource<Int>>(Resource.Error(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
		byteArrayOf(),
		0x3f
	), null))

	val currentUrl = MutableLiveData<Resource<String>>(Resource.Error(StringDecoder.decode(
		byteArrayOf(),
		0x32
	), null))

	val allowedSchemes: List<String> = listOf()

	/**
	 * Each onShowFileChooser call replaces this value, and nothing in this class invokes it.
	 */
	var filePathCallback: ValueCallback<Array<Uri>>? = null

	fun setUrl(url: String) {
		currentUrl.setValue(Resource.Success(url))
	}

	fun loadCurrentUrl(webView: WebView) {
		// getWebViewClient exists only from API 26, so on older devices the flag is not reset
		// here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val webViewClient = webView.webViewClient

			if (webViewClient is BaseWebViewClient) {
				// loadUrl does not pass through shouldOverrideUrlLoading, so the error flag left
				// by the last page is cleared here.
				webViewClient.hasError = 0
			}
		}

		currentUrl.getValue()?.data?.let {
			webView.loadUrl(it)
		}
	}

	fun setupWebView(
		webView: WebView,
		url: String?,
		webEventHandler: WebEventHandler?,
		allowAllUrls: Boolean
	) {
		val mWebSettings = webView.settings
		webView.settings.blockNetworkImage = false

		with(mWebSettings) {
			javaScriptEnabled = true
			domStorageEnabled = true
			cacheMode = 2
			mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
		}

		// Only WhitelistWebViewClient writes pageFinished. With allowAllUrls set, that LiveData
		// keeps its initial Success(true).
		val webViewClient = if (allowAllUrls)
			UrlCheckingWebViewClient(webEventHandler)
		else
			WhitelistWebViewClient(webEventHandler)

		webView.webViewClient = webViewClient

		webView.setDownloadListener(DownloadHandler())

		webView.webChromeClient = object : WebChromeClient() {

			override fun onProgressChanged(view: WebView, newProgress: Int) {
				if (newProgress == 100) {
					progress.setValue(Resource.Success(100))

					// Uses the url passed to setupWebView, not currentUrl, so later setUrl calls
					// do not change the script.
					executeJavaScript(url, webView)
				} else {
					progress.setValue(Resource.Progress(newProgress))
				}

				super.onProgressChanged(view, newProgress)
			}

			override fun onShowFileChooser(
				webView: WebView?,
				filePathCallback: ValueCallback<Array<Uri>>?,
				fileChooserParams: FileChooserParams?
			): Boolean {
				this@WebPageController.filePathCallback = filePathCallback

				// The non-null assertions throw if the WebView, its context or a matching activity
				// is null.
				val activity = AnimatorFactory.findActivity(webView!!.context!!)!!

				val intent = Intent(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
					byteArrayOf(),
					0xc8
				))
				intent.addCategory(StringDecoder.decode(
					byteArrayOf(),
					0xec
				))
				intent.type = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
					byteArrayOf(),
					0x16
				)

				try {
					activity.startActivityForResult(
						Intent.createChooser(
							intent,
							StringDecoder.decode(
								byteArrayOf(),
								0x3d
							)
						),
						fileChooserRequestCode
					)
				} catch (e: Exception) {
					Toast.makeText(
						AppComponentHolder.baseAppComponent.context(),
						oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
							byteArrayOf(),
							0xd3
						),
						Toast.LENGTH_SHORT
					).show()
				}

				// Returns true even when starting the chooser failed and the toast was shown, so
				// WebView leaves the callback to this class.
				return true
			}
		}
	}

	// Runs the given script, adding the decoded prefix when the script does not start with it
	private fun executeJavaScript(
		url: String?,
		webView: WebView
	) {
		if (url.isNullOrEmpty()) {
			return
		}

		var script: String = url
		if (!script.startsWith(
				oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
					byteArrayOf(),
					0x7b
				)
			)
		) {
			script = StringConcatenator.concatDecoded(
				byteArrayOf(),
				0x54,
				StringBuilder(),
				script
			)
		}

		webView.evaluateJavascript(
			script,
			LogCallback(this)
		)
	}

	inner class UrlCheckingWebViewClient(webEventHandler: WebEventHandler?) :
		BaseWebViewClient(webEventHandler) {
		/**
		 * Created before urlFilter because LinkRouter takes it in its constructor. accept reads
		 * urlFilter, so it must not run before urlFilter is assigned.
		 */
		val uriChecker = UriChecker()
		val urlFilter = LinkRouter(uriChecker)

		override fun shouldOverrideUrlLoading(
			webView: WebView?,
			url: String?
		): Boolean {
			if (webView != null && url != null) {
				// Reset on every call so the result for an earlier URL cannot carry over. It turns
				// true only if open calls accept with a handled scheme.
				uriChecker.allowed = false
				if (urlFilter.open(url) != 0) {
					if (uriChecker.allowed) {
						// WebView loads the page only when open returns nonzero and the scheme was
						// accepted. Every other case, including null arguments, returns true and
						// skips the load.
						return super.shouldOverrideUrlLoading(webView, url)
					}
				}
			}

			return true
		}

		inner class UriChecker : Consumer<Uri> {

			var allowed = false

			override fun accept(uri: Uri) {
				allowed = urlFilter.isHandledScheme(uri)
			}
		}
	}

	inner class WhitelistWebViewClient(webEventHandler: WebEventHandler?) :
		BaseWebViewClient(webEventHandler) {
		override fun onPageLoaded(webView: WebView, url: String, hasError: Boolean) {
			if (!hasError) {
				pageFinished.setValue(Resource.Success(true))
			} else {
				pageFinished.setValue(
					Resource.Error(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
						byteArrayOf(),
						0x23
					), true))
			}
		}

		override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
			return if (webView != null && url != null) {
				val uri = Uri.parse(url)
				uri.scheme?.let { !allowedSchemes.contains(it.lowercase()) } ?: false
			} else true
		}

	}
}
