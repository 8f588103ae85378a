// Stand-in for the vimedia ad SDK's native ad data (the SDK is not rebuilt; its member names are obfuscated, as
// the app calls them). The stand-in SDK never fills one.
package com.vimedia.ad.nat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.List;

public class NativeData {
    /** Registers the container and its clickable views for the ad's impression and clicks. */
    public void ooooO0oO(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
    }
}
