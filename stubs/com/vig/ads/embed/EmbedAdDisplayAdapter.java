// Stand-in for the vig embed-ad library (com.vig.ads.embed, not rebuilt): it hands a box of a web page to the app's
// displayer, which puts a native ad into it. Only the members the app calls.
package com.vig.ads.embed;

import android.view.ViewGroup;

import java.io.Closeable;
import java.lang.ref.WeakReference;

import app.embed.js.display.JsEmbedDisplay;

public class EmbedAdDisplayAdapter {
    public enum EmbedAdType { INNER_EMBED, BOTTOM_BOX }

    /** Fills a box with an ad; the closeable removes the box. */
    public interface Displayer {
        void display(ViewGroup group, Closeable closeable, EmbedAdType type);
    }

    private Displayer displayer;
    private WeakReference<ViewGroup> innerEmbedBox;
    private WeakReference<ViewGroup> bottomBox;
    private JsEmbedDisplay jsDisplay;

    public Displayer getDisplayer() { return displayer; }
    public void setDisplayer(Displayer displayer) { this.displayer = displayer; }
    public WeakReference<ViewGroup> getInnerEmbedBox() { return innerEmbedBox; }
    public WeakReference<ViewGroup> getBottomBox() { return bottomBox; }
    public JsEmbedDisplay getJsDisplay() { return jsDisplay; }
    public void setJsDisplay(JsEmbedDisplay jsDisplay) { this.jsDisplay = jsDisplay; }

    /** Keeps the box and asks the displayer for an ad in it; closing removes the box from its parent. */
    public void showAd(ViewGroup box, EmbedAdType type) {
        WeakReference<ViewGroup> ref = new WeakReference<>(box);
        if (type == EmbedAdType.INNER_EMBED) innerEmbedBox = ref; else bottomBox = ref;
        if (displayer != null) {
            displayer.display(box, () -> {
                if (box.getParent() instanceof ViewGroup) ((ViewGroup) box.getParent()).removeView(box);
            }, type);
        }
    }
}
