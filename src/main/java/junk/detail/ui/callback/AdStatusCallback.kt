/*
 * Receives an ad status and logs it together with the ad id. Some status ordinals are then mapped
 * to event reporting or to a true result for the wrapped callback. Ordinals 3 and 4 only report
 * the owner's selection name. Ordinal 6 builds params carrying that name, dispatches them and then
 * signals true, and ordinal 7 signals true directly. A null status or any other ordinal is only
 * logged, so this class never passes false to the callback.
 */
package junk.detail.ui.callback

import app.db.functional.Consumer2
import app.device.network.Logs
import app.settings.EventReporter
import app.debug.EventDispatcher
import app.util.BundleFactory
import app.util.ByteStrings
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusCallback : Consumer2<AdStatus?> {

    val owner: ScenesViewModel
    val adId: String
    val callback: Consumer2<Boolean>

    constructor(owner: ScenesViewModel, adId: String, callback: Consumer2<Boolean>) {
        this.owner = owner
        this.adId = adId
        this.callback = callback
    }

    override fun accept(status: AdStatus?) {
        val result = status
        val tag = ByteStrings.decode(byteArrayOf(), 0)
        val builder = StringBuilder()
        val bytes = byteArrayOf()
        // Undo the chained XOR over the inline bytes
        for (index in bytes.size - 1 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        // The first byte is combined with a fixed value instead of a preceding byte, and the
        // isNotEmpty guard keeps an empty array from throwing.
        if (bytes.isNotEmpty()) bytes[0] = (150 xor bytes[0].toInt()).toByte()
        Logs.logInfo(tag,
            builder.append(String(bytes, kotlin.text.Charsets.UTF_8))
                .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 209))
                .append(adId)
                .append(ByteStrings.decode(byteArrayOf(), 19)).append(result).toString())
        if (result != null) {
            // Branches on the enum's declaration position, so reordering the AdStatus constants
            // changes which branch runs.
            when (result.ordinal) {
                3 -> {
                    EventReporter.reportSingle(owner.selection.name.orEmpty())
                }
                4 -> {
                    EventReporter.reportId(owner.selection.name.orEmpty())
                }
                6 -> {
                    val adName: String = owner.selection.name.orEmpty()
                    val params = BundleFactory.newParams(byteArrayOf(), 41, adName)
                    params.put(ByteStrings.decode(byteArrayOf(), 251), adName)
                    val dispatcher = EventDispatcher
                    BundleFactory.dispatch(byteArrayOf(), 48, dispatcher, params)
                    callback.accept(true)
                }
                7 -> {
                    callback.accept(true)
                }
            }
        }
    }
}
