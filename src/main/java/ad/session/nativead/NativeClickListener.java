/*
 * Forwards a view click to an AdEventLogger by calling its onClick with null, and does nothing
 * when no logger is held.
 */
package ad.session.nativead;

import android.view.View;

import ad.session.status.AdEventLogger;

public final class NativeClickListener implements View.OnClickListener {

    public final AdEventLogger target;

    public NativeClickListener(AdEventLogger target) {
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        AdEventLogger target = this.target;
        if (target != null) {
            target.onClick(null);
        }
    }
}
