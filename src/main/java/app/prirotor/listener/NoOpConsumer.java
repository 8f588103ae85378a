/*
 * A shared singleton consumer that takes an ad result and does nothing with it, for places where a
 * callback must be passed.
 */
package app.prirotor.listener;

import app.ad.nativead.model.AdResult;
import app.db.functional.Consumer2;

public final class NoOpConsumer implements Consumer2 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if something other than an AdResult is passed.
        AdResult adResult = (AdResult) obj;
        int i = WebPageViewModel.DEFAULT_MODE;
    }
}
