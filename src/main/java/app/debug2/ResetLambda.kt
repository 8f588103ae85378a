package app.debug2

import app.core.db.AdRepository.AdRecord

object ResetLambda : (AdRecord) -> Unit {
    // Accepts the record and ignores it.
    override fun invoke(adRecord: AdRecord) {
    }
}
