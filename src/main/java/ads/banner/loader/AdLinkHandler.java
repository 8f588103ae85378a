/*
 * Prepares an ad request by resetting its config to empty extras and then, only when the target
 * carries both a non-empty subtitle and a non-empty payload, adding that pair as one extra keyed
 * by the subtitle.
 */
package ads.banner.loader;

import com.vellafen.api.biz.ad.AdActivity;

import adkit.render.defaults.AdEmptyExtras;
import app.ad.slot.model.AdRequest;
import app.db.functional.Consumer2;


public final class AdLinkHandler implements Consumer2 {
    public final AdActivity.AdRequest target;

    public AdLinkHandler(AdActivity.AdRequest target) {
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        AdActivity.AdRequest info = this.target;
        AdRequest request = (AdRequest) o;
        request.setConfig(new AdEmptyExtras());
        String subtitle = info.subtitle;
        String payload = info.payload;
        boolean missing;
        if (subtitle != null && subtitle.length() != 0) {
            missing = false;
        } else {
            missing = true;
        }

        // The first check makes missing true for a null or empty subtitle, and this one also makes
        // it true for a null or empty payload, so a half-filled pair is never added.
        if (!missing && (payload != null && payload.length() != 0)) {
            missing = false;
        } else {
            missing = true;
        }

        if (!missing) {
            request.putExtra(subtitle, payload);
        }

    }
}
