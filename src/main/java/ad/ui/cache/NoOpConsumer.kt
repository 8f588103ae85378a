/*
 * Accepts ad results and deliberately ignores them, doing nothing at all.
 */
package ad.ui.cache

import app.ad.nativead.model.AdResult
import app.db.functional.Consumer2

object NoOpConsumer : Consumer2<AdResult<*>> {
    override fun accept(adResult: AdResult<*>) {
        // No operation.
    }
}
