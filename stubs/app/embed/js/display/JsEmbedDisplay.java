// Stand-in for the vig embed-ad library's JS bridge (not rebuilt), under the name the app imports. It puts the
// `java_obj` interface on the page, whose displayNativeAd(point) asks the adapter for an ad in a box at the top of the
// web view, and calls the page's JS function (jsCode) with arguments.
package app.embed.js.display;

import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.vig.ads.embed.EmbedAdDisplayAdapter;

import app.embed.js.display.bridge.args.JsStringArg;

public class JsEmbedDisplay {
    public interface JsCaller {
        void call(String function, JsStringArg... args);
    }

    private final WebView webView;
    private final EmbedAdDisplayAdapter adapter;
    private String jsCode = "";
    private int containerHeight;
    private final JsCaller jsCaller;

    public JsEmbedDisplay(WebView webView, EmbedAdDisplayAdapter adapter) {
        this.webView = webView;
        this.adapter = adapter;
        this.containerHeight = (int) (250 * webView.getResources().getDisplayMetrics().density);
        this.jsCaller = (function, args) -> {
            StringBuilder call = new StringBuilder("(").append(function).append(")(");
            for (int i = 0; i < args.length; i++) call.append(i == 0 ? "" : ",").append(args[i].toJs());
            webView.evaluateJavascript(call.append(");").toString(), null);
        };
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(this, "java_obj");
    }

    public String getJsCode() { return jsCode; }
    public void setJsCode(String jsCode) { this.jsCode = jsCode; }
    public int getContainerHeight() { return containerHeight; }
    public JsCaller getJsCaller() { return jsCaller; }

    @JavascriptInterface
    public void displayNativeAd(String point) {
        webView.post(() -> {
            FrameLayout box = new FrameLayout(webView.getContext());
            webView.addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, containerHeight));
            adapter.showAd(box, EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED);
        });
    }
}
