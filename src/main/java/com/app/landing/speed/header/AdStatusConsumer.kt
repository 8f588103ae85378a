/*
 * Singleton Consumer2 of AdStatus whose accept leaves its argument unused.
 */
package com.app.landing.speed.header

import app.db.functional.Consumer2
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusConsumer : Consumer2<AdStatus> {

    override fun accept(t: AdStatus) {
        // The status is ignored
    }
}
