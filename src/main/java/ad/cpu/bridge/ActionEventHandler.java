/*
 * Turns an AdResult callback into LifecycleCallback calls. The result's status ordinal picks the
 * listener method. Each call gets the stored activity and the result's value, cast to AdRequest.
 */
package ad.cpu.bridge;

import androidx.fragment.app.FragmentActivity;

import app.db.functional.Consumer2;
import app.ui.popup.model.LifecycleCallback;
import app.ad.nativead.model.AdResult;
import app.ad.slot.model.AdRequest;
import app.strings.ByteStringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ActionEventHandler implements Consumer2<AdResult<AdRequest>> {
    public final LifecycleCallback action;

    public final FragmentActivity activity;

    public ActionEventHandler(LifecycleCallback lifecycleCallback, FragmentActivity activity) {
        this.action = lifecycleCallback;
        this.activity = activity;
    }

    @Override // app.db.functional.Consumer2
    public final void accept(AdResult<AdRequest> obj) {
        LifecycleCallback lifecycleCallback = this.action;
        FragmentActivity activity = this.activity;
        AdResult it = (AdResult) obj;
        // The activity is checked before the status is read, so a null activity fails even when
        // the status would be ignored.
        Intrinsics.checkNotNullParameter(activity, ByteStringDecoder.on(new byte[]{}, 7080 - 6963));
        // Ordinal 3 unregisters, 4 registers and 7 sets the listener; every other ordinal does
        // nothing, and a null callback makes each case a no-op.
        int ordinal = it.getStatus().ordinal();
        if (ordinal == 3) {
            if (lifecycleCallback != null) {
                lifecycleCallback.unregisterListener(activity, (AdRequest) it.getValue());
            }
        } else if (ordinal != 4) {
            if (ordinal == 7 && lifecycleCallback != null) {
                lifecycleCallback.setListener(activity, (AdRequest) it.getValue());
            }
        } else if (lifecycleCallback != null) {
            lifecycleCallback.registerListener(activity, (AdRequest) it.getValue());
        }
    }
}
