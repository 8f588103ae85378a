/*
 * Places a native ad container into article pages loaded in a WebView. When the WebView is
 * created, it wires a displayer, an adapter and a JS bridge together, shows ads in any boxes the
 * adapter already holds, and keeps the bridge. After each page load, if enabled, it runs a script
 * through that bridge. The script finds or inserts a container before the first article element
 * and reports the container's page offset back through window.java_obj.displayNativeAd.
 */
package ads.embed.display

import android.content.Context
import android.webkit.WebView
import app.core.log.Log2
import app.embed.js.display.JsEmbedDisplay
import app.embed.js.display.bridge.args.JsStringArg
import app.web.client.WebEventHandler
import ads.host.AdHost
import com.vig.ads.embed.EmbedAdDisplayAdapter

class EmbedAdInterrupt(val enabled: Boolean = false) : WebEventHandler {
    /**
     * Set only in onWebViewCreated, so onPageLoaded does nothing while this is still null.
     */
    var jsBridge: JsEmbedDisplay? = null
    override fun onWebViewCreated(context: Context, host: AdHost?, view: WebView) {
        val displayer = EmbedAdDisplayer()
        val adapter = EmbedAdDisplayAdapter()
        adapter.displayer = displayer
        // Display into any box the adapter already holds.
        adapter.innerEmbedBox?.get()?.let { box ->
            adapter.showAd(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED)
        }
        adapter.bottomBox?.get()?.let { box ->
            adapter.showAd(box, EmbedAdDisplayAdapter.EmbedAdType.BOTTOM_BOX)
        }
        val display = JsEmbedDisplay(view, adapter)
        display.jsCode = jsCode()
        jsBridge = display
        // The adapter and the display now reference each other, so the adapter can reach the JS
        // side.
        adapter.jsDisplay = display
    }

    override fun onPageLoaded(view: WebView, url: String) {
        // enabled defaults to false, so an instance built with no arguments never runs the script.
        if (!enabled) return
        jsBridge?.apply {
            Log2.tag("embed").d("on embed page finished. wall call js")
            Log2.tag("embed").d("call js on: $url")
            // Inside apply, jsCode and containerHeight belong to the bridge; the height is passed
            // as a string, which the script concatenates into a pixel height.
            jsCaller.call(jsCode, JsStringArg(containerHeight.toString()))
        }
    }

    /**
     * If an element with the container id already exists, the script only reports its position, so
     * repeated loads never insert a second container; with no article element it returns without
     * reporting. getPoint sums offsets up the offsetParent chain, e.g. offsetTop 10 inside a
     * parent at 200 gives top 210.
     */
    private fun jsCode() = """ function(containerHeight) {
    function getPoint(obj) { var t = obj.offsetTop; var l = obj.offsetLeft; while (obj = obj.offsetParent) { t += obj.offsetTop; l += obj.offsetLeft; } return { top: t, left: l }; };

    var eleId = "adph-ads";
    var container = document.getElementById(eleId);
    if (container) { window.java_obj.displayNativeAd(JSON.stringify(getPoint(container))); return; };

    var articleElem = document.getElementsByTagName('article')[0];
    if (articleElem == null) {return;};
    var containerEle = document.createElement('div');
    containerEle.id = eleId;
    containerEle.style = "display: block; width: 100%; height:" + containerHeight +"px; position: relative;";
    var p = document.createElement('br');
    containerEle.appendChild(p);

    articleElem.parentElement.insertBefore(containerEle, articleElem);
    window.java_obj.displayNativeAd(JSON.stringify(getPoint(containerEle)));
}
    """
}
