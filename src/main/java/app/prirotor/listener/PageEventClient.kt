/*
 * Reports WebView page events into a shared WebPageViewModel through LiveData postValue, which may
 * be called from any thread. A page start sets loading and pageOk to true. A finish clears loading
 * and publishes the title. A main-frame error sets pageOk to false until the next start resets it.
 * URLs outside two accepted prefixes go to another app, while accepted ones are recorded in
 * state.url and left for the WebView to load.
 */
package app.prirotor.listener

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import app.sdk.base.ad.tag.Tag
import app.cache3.AppContext

class PageEventClient(val state: WebPageViewModel) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Tag.INSTANCE.logInfo(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 66),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 45)
        )
        state.loading.postValue(false)
        // The title is posted only when a view is present, so a null view leaves the previous
        // title in place.
        if (view != null) {
            state.title.postValue(view.title)
        }
    }
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Tag.INSTANCE.logInfo(
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 147),
            oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 139)
        )
        state.loading.postValue(true)
        state.pageOk.postValue(true)
    }
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        e: WebResourceError?
    ) {
        super.onReceivedError(view, request, e)
        // WebResourceError's errorCode and description exist only from API 23 (M), so the error is
        // logged only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Tag.INSTANCE.logInfo(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 124),
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 108) + e?.errorCode + " " + e?.description
            )
        }
        // Failures of subresources such as images are ignored, and only a failed main document
        // marks the page as not OK.
        if (request != null && request.isForMainFrame) {
            state.pageOk.postValue(false)
        }
    }
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        Tag.INSTANCE.logInfo(
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 202),
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 119) + url
        )
        // With a null view or url, the default handling decides.
        view ?: return super.shouldOverrideUrlLoading(view, url)
        url ?: return super.shouldOverrideUrlLoading(view, null as String?)

        if (!url.startsWith(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 12))
            && !url.startsWith(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 74))
        ) {
            // 其余链接交给外部应用打开
            try {
                val intent = Intent(
                    o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 117),
                    Uri.parse(url)
                )
                // The activity is started from the application context, and without
                // FLAG_ACTIVITY_NEW_TASK that call throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                AppContext.instance.getContext().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // True is returned even if starting the activity failed, so the WebView never loads
            // these URLs itself.
            return true
        }
        state.url = url
        return super.shouldOverrideUrlLoading(view, url)
    }
}
