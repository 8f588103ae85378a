/*
 * Logs every ad result and forwards true downstream only for timeout or loaded statuses. Any other
 * status is logged and dropped.
 */
package app.splash.ad

import app.ad.nativead.model.AdResult
import app.db.functional.Consumer2
import app.permission.PermissionRequester
import app.strings.ByteStringDecoder

/**
 * 记录广告状态，并在广告进入最终状态时通知下游
 */
class StateFilterConsumer(private val downstream: Consumer2<Boolean>) : Consumer2<AdResult> {
    override fun accept(adState: AdResult) {
        PermissionRequester.instance
            .log(ByteStringDecoder.decode(byteArrayOf(), 80) + adState)
        when (adState.status) {
            AdResult.Status.TIMEOUT,
            AdResult.Status.AD_LOADED -> {
                // This runs once for each matching result, so a repeated timeout or loaded status
                // reaches downstream again.
                downstream.accept(true)
            }
            else -> Unit
        }
    }
}
