package ads.banner.loader;

import com.vellafen.api.biz.ad.AdActivity;

import app.core.common.ad.loader.model.request.AdRequest;
import app.db.functional.Consumer2;

import lib.core.container.AppContainer;

public final class AdLinkHandler implements Consumer2 {
    public final AdActivity.LaunchInfo target;

    public AdLinkHandler(AdActivity.LaunchInfo target) {
        this.target = target;
    }

    @Override
    public final void accept(Object o) {
        AdActivity.LaunchInfo info = this.target;
        AdRequest request = (AdRequest) o;
        request.container = new AppContainer();
        String subtitle = info.subtitle;
        String payload = info.payload;
        boolean missing;
        if (subtitle != null && subtitle.length() != 0) {
            missing = false;
        } else {
            missing = true;
        }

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
