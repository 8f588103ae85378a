package app.debug2

import app.common.base.lib.model.data.AdRecord

object ResetLambda : (AdRecord) -> Unit {
    // Accepts the record and ignores it.
    override fun invoke(adRecord: AdRecord) {
    }
}
