/*
 * Ends the flow as soon as a reported count is zero or negative.
 */
package ad.flow.fragment

import app.ads.core.nav.router.FlowController
import app.db.functional.Consumer2

class ZeroCountConsumer<T>(
    val flowController: FlowController
) : Consumer2<T> {
    override fun accept(value: T) {
        // A non-Int value throws ClassCastException here.
        val count = value as Int
        if (count <= 0) {
            flowController.finish()
        }
    }
}
