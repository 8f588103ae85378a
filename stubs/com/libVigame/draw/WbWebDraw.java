package com.libVigame.draw;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.Map;

import core.webdraw.view.main.R;

/**
 * Stand-in for the vigame SDK's WebDraw (an H5 game page that asks the app for ads). It loads nothing: it shows an
 * empty page in a container with the id the app looks its WebView up by, and takes the ad results that the app
 * hands back. The member names are the ones the app calls.
 */
public class WbWebDraw {
    /** What the page asks of the app (the SDK's callback; names as the app's code has them). */
    public interface oooOOOo0 {
        /** The page is closed. */
        void o00OoOOO();

        /** Whether an ad of this type can be shown. */
        boolean oooOOOo0(String type);

        /** Lay a banner over the page at this place and size (0 x 0 clears it). */
        void ooooO0oO(String placement, int width, int height, int x, int y);

        /** Take the banner away. */
        void oOOOoo0o(String url);

        /** Show an ad of this type. */
        void oOOoooO0(String type);

        /** An event of the page. */
        void oO0OoOo0(String action, Map<String, String> data);
    }

    private final Activity activity;
    private oooOOOo0 callback;
    public String lastResultType;
    public int lastResultCode = -1;
    public String lastResultPlacement;

    public WbWebDraw(Activity activity) {
        this.activity = activity;
    }

    public void openWebDraw(Activity activity, boolean landscape, oooOOOo0 callback) {
        this.callback = callback;
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.webViewContainer);
        container.addView(new WebView(activity), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(container);
    }

    public oooOOOo0 getCallback() {
        return callback;
    }

    public void returnAdResult(String type, int code, String placement) {
        lastResultType = type;
        lastResultCode = code;
        lastResultPlacement = placement;
    }
}
