package app.network.request

import base.storage.AdRecord
import kotlin.jvm.internal.Lambda

class ResetHandler : Lambda<Unit>(1), (AdRecord) -> Unit {
    // The saved record needs no further handling.
    override fun invoke(record: AdRecord) {
    }

    companion object {
        val INSTANCE = ResetHandler()
    }
}
