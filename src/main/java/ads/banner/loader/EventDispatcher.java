/*
 * Fans out an ad result by handing it first to the wrapped delegate and then to each listener
 * registered in the ad event center's singleton, in the list's iteration order.
 */
package ads.banner.loader;

import app.ad.nativead.model.AdResult;
import app.db.functional.Consumer2;

import java.util.Iterator;

public final class EventDispatcher implements Consumer2 {
    public final Consumer2 delegate;

    public EventDispatcher(Consumer2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object o) {
        Consumer2 delegate = this.delegate;
        AdResult result = (AdResult) o;
        delegate.accept(result);

        // forward the result to every registered listener as well
        Consumer2 callback;
        // The accept call sits in the loop's update clause, so each listener fetched in the body
        // is called before the next hasNext check.
        for (Iterator iterator = AdEventCenter.Companion.getInstance().listeners.iterator(); iterator.hasNext(); callback.accept(result)) {
            callback = (Consumer2) iterator.next();
        }

    }
}
