/*
 * Reads a JSON list of FeedItem from the KeyValueStore held in StoreKeys, emits it once to the
 * subscriber and then completes. A missing or empty stored string becomes a NoSuchElementException
 * error. Any exception thrown while reading or parsing is routed to the emitter, or to
 * RxJavaPlugins when the emitter can no longer accept it. After a successful emission a log line
 * with the item count is written.
 */
package ad.ui.cache

import support.text.StringDecoder
import app.broadcast.LockKeys
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import lib.json.util.JsonParser
import java.util.NoSuchElementException

// --- 读取本地数据 ---
object ItemListSubscriber : ObservableOnSubscribe<List<FeedItem>> {
    override fun subscribe(emitter: ObservableEmitter<List<FeedItem>>) {
        try {
            val store = StoreKeys.store.value as KeyValueStore
            val json = store.get(StoreKeys.key)
            if (json.isNullOrEmpty()) {
                if (!emitter.isDisposed) {
                    val e = NoSuchElementException(StoreKeys.key + StringDecoder.decode(byteArrayOf(), 174))
                    // tryOnError returns false once the downstream is gone, so the error then goes
                    // to the global RxJava handler instead of being dropped.
                    if (!emitter.tryOnError(e)) RxJavaPlugins.onError(e)
                }
            } else {
                val list = JsonParser.parseList(json, FeedItem::class.java)
                // Each parsed item has parseFields called before it is emitted, and a null parse
                // result is sent as an empty list rather than as an error.
                list?.forEach { it.parseFields() }
                val items = list ?: emptyList()
                if (!emitter.isDisposed) {
                    emitter.onNext(items)
                    emitter.onComplete()
                    // 异或解码
                    val bytes = byteArrayOf()
                    var i = 19
                    // The hidden text is empty here: nothing to undo.
                    if (bytes.size > i)
                    while (i >= 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        i--
                    }
                    if (bytes.isNotEmpty())
                    bytes[0] = (158 xor bytes[0].toInt()).toByte()
                    // The log line is written after onComplete, so it appends the size of the list
                    // already delivered.
                    LockKeys.getPrimaryLogger().log(String(bytes, Charsets.UTF_8) + oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 5) + items.size + ']')
                }
            }
        } catch (e: Exception) {
            if (!emitter.isDisposed && !emitter.tryOnError(e)) RxJavaPlugins.onError(e)
        }
    }
}
