/*
 * Takes an ad result and casts its value to an ad request to read its source; any other value type
 * makes the cast throw.
 */
package app.folder.adapter

import app.ad.nativead.model.AdResult
import app.ad.slot.model.AdRequest
import app.db.functional.Consumer2

object AdSourceConsumer : Consumer2<AdResult<*>> {
    override fun accept(t: AdResult<*>) {
        val request = t.value as AdRequest
        val source = request.source
    }
}
