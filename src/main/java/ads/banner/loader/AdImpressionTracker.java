/*
 * Logs each ad result it receives at info level, tagged with the banner placement, through one
 * static instance that keeps no state of its own.
 */
package ads.banner.loader;

import app.ad.nativead.model.AdResult;
import app.image.log.BaseLogger;
import app.db.functional.Consumer2;
import app.strings.ByteStringDecoder;

public final class AdImpressionTracker implements Consumer2 {
    public static final AdImpressionTracker INSTANCE = new AdImpressionTracker();

    @Override
    public final void accept(Object o) {
        // The cast throws ClassCastException if anything but an AdResult is passed in.
        AdResult result = (AdResult) o;
        BaseLogger.logInfo(BannerPlacement.INSTANCE, ByteStringDecoder.decode(new byte[]{}, 227), ByteStringDecoder.decode(new byte[]{}, 128) + result);
    }
}
