/*
 * Runnable that, when run, passes Boolean.TRUE to its stored Consumer2 callback.
 */
package ad.session.status;

import app.db.functional.Consumer2;

public final class SuccessNotifier implements Runnable {

    public final Consumer2 callback;

    public SuccessNotifier(Consumer2 callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.accept(Boolean.TRUE);
    }
}
