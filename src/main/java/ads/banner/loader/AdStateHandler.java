/*
 * Reacts to each ad result for a running ad activity by logging it and forwarding it to the
 * callback held in the activity's static soft reference. It then updates the screen or closes the
 * activity according to the result's status. Results are matched by status ordinal alone, so the
 * order of the status enum's constants decides which branch runs.
 */
package ads.banner.loader;

import android.view.View;

import com.vellafen.api.biz.ad.AdActivity;

import java.lang.ref.SoftReference;

import app.ad.nativead.model.AdResult;
import app.ad.slot.model.AdRequest;
import app.image.log.BaseLogger;
import app.db.functional.Consumer2;
import app.strings.ByteStringDecoder;
import support.text.StringDecoder;

public final class AdStateHandler implements Consumer2 {
    public final AdActivity activity;
    public final AdActivity.AdRequest info;

    public AdStateHandler(AdActivity activity, AdActivity.AdRequest info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void accept(Object o) {
        AdActivity activity = this.activity;
        AdActivity.AdRequest info = this.info;
        AdResult result = (AdResult) o;
        BaseLogger.logInfo(BannerPlacement.INSTANCE, StringDecoder.decode(new byte[]{}, 59), ByteStringDecoder.decode(new byte[]{}, 108) + result);
        // A result that arrives after the activity starts finishing or is destroyed is only
        // logged, so neither the callback nor the views are touched then.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            // The soft reference may have been cleared by the garbage collector, so both the
            // reference and its target are null-checked before the callback is called.
            SoftReference<Consumer2<AdResult<AdRequest>>> callbackRef = AdActivity.callbackRef;
            if (callbackRef != null) {
                Consumer2<AdResult<AdRequest>> callback = callbackRef.get();
                if (callback != null) {
                    callback.accept(result);
                }
            }
            // state ordinal 3 hides the view and marks the ad as loaded; 6 and 7 drop the callback and close
            int ordinal = result.getStatus().ordinal();
            if (ordinal != 3) {
                if (ordinal == 6 || ordinal == 7) {
                    // Clearing the static reference before finishing means later results, from
                    // this handler or another, no longer reach the old callback.
                    AdActivity.callbackRef = null;
                    activity.finish();
                }
            } else {
                activity.getBinding().loadingView.setVisibility(View.GONE);
                info.loaded = true;
            }
        }
    }
}
