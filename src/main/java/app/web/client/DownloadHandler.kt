/*
 * Receives WebView download requests and passes valid ones to an IDownloader, which is fetched
 * once, lazily, through ARouter. A request is only logged as an error when its URL is null or
 * empty, when its content length is zero or less, or when no downloader could be obtained.
 */
package app.web.client

import android.webkit.DownloadListener
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.download.util.Logger
import com.tz.gg.pipe.web.IDownloader

class DownloadHandler : DownloadListener {

    /**
     * runCatching turns a routing failure into null and the safe cast turns a wrong type into
     * null, so this never throws. A null result is cached like any other, and later calls do not
     * retry the lookup.
     */
    val downloaderHolder: Lazy<IDownloader?> = lazy {
        (runCatching { Router.getInstance()
            .build(
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 188)
            )
            .navigation() }.getOrNull() as? IDownloader)
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        when {
            url.isNullOrEmpty() -> {
                Logger.e(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 202))
            }
            // A length of 0 or a negative value such as -1 stops the download here.
            contentLength <= 0 -> {
                Logger.e(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 181))
            }

            else -> {
                if (downloaderHolder.value != null) {
                    Logger.i(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 3) + url + "]")
                    // url is smart-cast to non-null here because the first branch already handled
                    // null.
                    downloaderHolder.value?.download(url)
                } else {
                    Logger.e(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 194))
                }
            }
        }
    }
}
