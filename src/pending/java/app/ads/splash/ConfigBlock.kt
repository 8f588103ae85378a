package app.ads.splash

import kotlin.jvm.internal.Lambda

import app.data.feed.model.ad.entity.AdRecord

internal object ConfigBlock : Lambda<Unit>(1), (AdRecord) -> Unit {
    override fun invoke(event: AdRecord) {
        // Accepts the record and does nothing with it.
    }
}
