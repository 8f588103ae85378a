package app.network.request

import app.core.db.AdRepository.AdRecord
import kotlin.jvm.internal.Lambda

class ResetHandler : Lambda<Unit>(1), (AdRecord) -> Unit {
    // The saved record needs no further handling.
    override fun invoke(record: AdRecord) {
    }

    companion object {
        val INSTANCE = ResetHandler()
    }
}
