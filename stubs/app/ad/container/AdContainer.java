// Stand-in for the vimedia ad SDK's ad container (the SDK is not rebuilt): where the SDK puts the ad view it shows.
package app.ad.container;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public interface AdContainer {
    Activity getActivity();

    ViewGroup getParent();

    void addADView(View view, String aciTag);
}
