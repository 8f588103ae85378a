/*
 * Adapts a two-argument callback into one call on the wrapped NativeData. The call receives a
 * container ViewGroup, a list of clickable views, and layout params that fill the parent.
 */
package ad.session.nativead;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import app.db.functional.TwoArgConsumer;

public final class NativeAdBinder implements TwoArgConsumer {

    public final NativeData nativeData;

    public NativeAdBinder(NativeData nativeData) {
        this.nativeData = nativeData;
    }

    @Override
    public final void accept(Object o, Object o1) {
        ViewGroup container = (ViewGroup) o;
        List clickables = (List) o1;
        // A new layout params object set to MATCH_PARENT in both directions is created on every
        // call.
        this.nativeData.ooooO0oO(container, clickables,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
