package ad.cpu.bridge;

import androidx.fragment.app.FragmentActivity;

import app.db.functional.Consumer2;
import app.ui.popup.model.LifecycleCallback;
import app.ad.nativead.model.AdResult;
import app.ad.slot.model.AdRequest;
import app.strings.ByteStringDecoder;
import lib.lang.check.Preconditions;

public final class ActionEventHandler implements Consumer2 {
    public final LifecycleCallback action;

    public final FragmentActivity activity;

    public ActionEventHandler(LifecycleCallback lifecycleCallback, FragmentActivity activity) {
        this.action = lifecycleCallback;
        this.activity = activity;
    }

    @Override // app.db.functional.Consumer2
    public final void accept(Object obj) {
        LifecycleCallback lifecycleCallback = this.action;
        FragmentActivity activity = this.activity;
        AdResult it = (AdResult) obj;
        Preconditions.checkNotNullParameter(activity, ByteStringDecoder.on(new byte[]{}, 7080 - 6963));
        int ordinal = it.status.ordinal();
        if (ordinal == 3) {
            if (lifecycleCallback != null) {
                lifecycleCallback.unreconcile(activity, (AdRequest) it.value);
            }
        } else if (ordinal != 4) {
            if (ordinal == 7 && lifecycleCallback != null) {
                lifecycleCallback.incrementAndGet(activity, (AdRequest) it.value);
            }
        } else if (lifecycleCallback != null) {
            lifecycleCallback.onRequestChanged(activity, (AdRequest) it.value);
        }
    }
}
