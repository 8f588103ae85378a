package ad.ui.cache

import ads.config.BodyWrapper
import com.company.app.feature.shared.client.ClientProvider
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import o00OoOOO.oo0OOoO.oOOOoooo.oOOOoo0o.oOOoooO0.o0O0o0Oo.oooO00o0_2

class ShareDialogEmitter(val fragment: ScreenConfig) : ObservableOnSubscribe<TabConfig> {

    override fun subscribe(emitter: ObservableEmitter<TabConfig>) {
        val info = ClientProvider.getClient()
        // Decode the message in place: every byte is XOR-ed with the one before it, the first with 0xFF
        val bytes = byteArrayOf()
        var index = 26
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        bytes[0] = (bytes[0].toInt() xor 0xFF).toByte()
        info.oO0OoOo0(String(bytes, Charsets.UTF_8))

        val config = TabConfig(fragment.activity, ResourceHolder(oooO00o0_2.o00oO0o(fragment.activity)))
        val enabled = fragment.config.isAvailable()
        config.loaded = fragment.enabled
        if (enabled) {
            config.store = BodyWrapper(fragment.config)
        }
        config.title = fragment.key

        if (!emitter.isDisposed) {
            emitter.onNext(config)
            emitter.onComplete()
        }
    }
}
