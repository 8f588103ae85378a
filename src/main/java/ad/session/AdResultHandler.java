/*
 * Adapts a two-argument callback into a session dispatch.
 */
package ad.session;

import com.vellafen.apiimpl.ad.AdSession;
import com.vellafen.apiimpl.ad.entity.AdStatus;

import app.db.functional.TwoArgConsumer;

// 将广告事件转发给 session
public final class AdResultHandler implements TwoArgConsumer {

    public final AdSession session;

    public AdResultHandler(AdSession session) {
        this.session = session;
    }

    @Override
    public final void accept(Object o, Object o1) {
        // The first argument must be an AdStatus and the second a String; any other type throws
        // ClassCastException before the session is reached.
        AdStatus status = (AdStatus) o;
        String msg = (String) o1;
        this.session.dispatch(status, msg);
    }
}
