package junk.detail.ui.callback

import app.db.functional.Consumer2
import app.device.network.Logs
import app.settings.EventReporter
import app.debug.EventDispatcher
import app.util.BundleFactory
import app.util.ByteStrings
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdStatusCallback<T> : Consumer2 {

    val owner: ScenesViewModel
    val adId: String
    val callback: Consumer2

    constructor(owner: ScenesViewModel, adId: String, callback: Consumer2) {
        this.owner = owner
        this.adId = adId
        this.callback = callback
    }

    override fun accept(status: Any?) {
        val result = status as AdStatus?
        val tag = ByteStrings.decode(byteArrayOf(), 0)
        val builder = StringBuilder()
        val bytes = byteArrayOf()
        // Undo the chained XOR over the inline bytes
        for (index in 5 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (150 xor bytes[0].toInt()).toByte()
        Logs.logInfo(tag,
            builder.append(String(bytes, kotlin.text.Charsets.UTF_8))
                .append(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 209))
                .append(adId)
                .append(ByteStrings.decode(byteArrayOf(), 19)).append(result).toString())
        if (result != null) {
            when (result.ordinal) {
                3 -> {
                    EventReporter.reportSingle(ScenesViewModel.sceneOf(owner).adConfig().adName)
                }
                4 -> {
                    EventReporter.reportId(ScenesViewModel.sceneOf(owner).adConfig().adName)
                }
                6 -> {
                    val adName: String = ScenesViewModel.sceneOf(owner).adConfig().adName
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
