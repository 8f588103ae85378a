/*
 * Routed service that never intercepts a URL and picks a WebView event handler by path. init does
 * nothing and interrupt returns null. pickHandler returns an EmbedAdInterrupt for one decoded path
 * and a handler that ignores all events for every other path.
 */
package ads.embed.display

import android.content.Context
import android.webkit.WebView
import app.web.client.WebEventHandler
import support.text.StringDecoder
import ads.host.AdHost
import lib.module.feature.web.data.InterruptResult
import support.text.TextCipher
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.WebViewInterruptServer

@Route(path = "/pipeext/web/interrupt")
class WebViewInterruptService : WebViewInterruptServer {
    /**
     * Fallback handler whose callbacks ignore every event.
     */
    class InterruptPageHandler : WebEventHandler {
        override fun onWebViewCreated(context: Context, host: AdHost?, view: WebView) {
        }

        override fun onPageLoaded(view: WebView, url: String) {
        }
    }

    override fun init(context: Context) {
    }

    override fun interrupt(url: String): InterruptResult? = null

    override fun pickHandler(path: String): WebEventHandler {
        // The path is decoded again on each call, and EmbedAdInterrupt is built with enabled left
        // false, so its onPageLoaded skips the script.
        return if (path == StringDecoder.decode(byteArrayOf(), 90)) {
            EmbedAdInterrupt()
        } else InterruptPageHandler()
    }

    companion object {
        init {
            // Decoded once when the class loads; the result is not used.
            TextCipher.decrypt(byteArrayOf(), 123)
        }
    }
}
