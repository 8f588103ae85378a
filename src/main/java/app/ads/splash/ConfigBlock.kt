package app.ads.splash

import kotlin.jvm.internal.Lambda

import app.core.db.AdRepository.AdRecord

internal object ConfigBlock : Lambda<Unit>(1), (AdRecord) -> Unit {
    override fun invoke(event: AdRecord) {
        // Accepts the record and does nothing with it.
    }
}
