package ad.ui.cache

import ads.config.BodyWrapper
import app.broadcast.LockKeys
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class ShareDialogEmitter(val fragment: ScreenConfig) : ObservableOnSubscribe<TabConfig> {

    override fun subscribe(emitter: ObservableEmitter<TabConfig>) {
        val info = LockKeys.logger()
        // Decode the message in place: every byte is XOR-ed with the one before it, the first with 0xFF
        val bytes = byteArrayOf()
        var index = 26
        // The hidden value is empty here: nothing to undo.
        if (bytes.isEmpty()) index = -1
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        if (bytes.isNotEmpty())
        bytes[0] = (bytes[0].toInt() xor 0xFF).toByte()
        info.d(String(bytes, Charsets.UTF_8))

        val config = TabConfig(fragment.activity, FragmentViewActionHandler(FragmentActivityProvider(fragment.activity as FragmentActivity)))
        val enabled = fragment.config.hasSdkType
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
