package ads.banner.loader;

import com.vellafen.api.biz.ad.AdActivity;

import java.lang.ref.SoftReference;

import app.ad.nativead.model.AdResult;
import app.core.common.ad.loader.model.request.AdRequest;
import app.image.log.BaseLogger;
import app.core.common.databinding.ActivityAdBinding;
import app.db.functional.Consumer2;
import app.cache3.StorageRoot;
import app.strings.ByteStringDecoder;
import support.text.StringDecoder;

public final class AdStateHandler implements Consumer2 {
    public final AdActivity activity;
    public final AdActivity.LaunchInfo info;

    public AdStateHandler(AdActivity activity, AdActivity.LaunchInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public final void accept(Object o) {
        AdActivity activity = this.activity;
        AdActivity.LaunchInfo info = this.info;
        AdResult result = (AdResult) o;
        BaseLogger.logInfo(StorageRoot.Companion, StringDecoder.decode(new byte[]{}, 59), ByteStringDecoder.decode(new byte[]{}, 108) + result, (Throwable) null, 4, (Object) null);
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            SoftReference<Consumer2<AdResult<AdRequest>>> callbackRef = AdActivity.callbackRef;
            if (callbackRef != null) {
                Consumer2<AdResult<AdRequest>> callback = callbackRef.get();
                if (callback != null) {
                    callback.accept(result);
                }
            }
            // state ordinal 3 hides the view and marks the ad as loaded; 6 and 7 drop the callback and close
            int ordinal = result.state.ordinal();
            if (ordinal != 3) {
                if (ordinal == 6 || ordinal == 7) {
                    AdActivity.callbackRef = null;
                    activity.finish();
                }
            } else {
                ((ActivityAdBinding) activity.getBinding()).loadingView.setVisibility(8);
                info.loaded = true;
            }
        }
    }
}
