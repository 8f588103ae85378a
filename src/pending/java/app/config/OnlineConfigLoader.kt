/*
 * Checks a fetched status against one decoded value and reports the outcome through
 * EventDispatcher. load first calls ooOOoOO on the callback's held element, then logs the status
 * to storage. A mismatch broadcasts one event and stops; a match hands the storing of
 * RemoteConfigManager.emptyEntry to the main dispatcher and broadcasts a second event.
 */
package app.config

import app.debug.EventDispatcher
import text.cipher.StringCipher
import support.text.StringDecoder

class OnlineConfigLoader(private val store: ConfigCallback) {
    suspend fun load() {
        // The safe call skips ooOOoOO when the reference holds null.
        store.ref.element?.ooOOoOO()
        val data = SearchPresenter.instance.fetchStatus()
        // The log line is a decoded prefix, then the status, then a closing parenthesis.
        RemoteConfigManager.instance.getStorage().write(StringDecoder.decode(byteArrayOf(), 59) + data + ")")
        // Any status other than the decoded value returns early, so emptyEntry is stored only on a
        // match.
        if (data != StringCipher.decode(byteArrayOf(113), 65)) {
            EventDispatcher.broadcast(
                StringDecoder.decode(byteArrayOf(), 40),
                StatusViewModel.create(StringDecoder.decode(byteArrayOf(), 132))
            )
            return
        }
        o000OoOO.oooOOOo0.oooOOOo0.oOOOoooo.oooOOOo0.oOOo0Ooo(kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher) {
            RemoteConfigManager.instance.store(RemoteConfigManager.emptyEntry)
        }
        EventDispatcher.broadcast(
            StringDecoder.decode(byteArrayOf(), 150),
            StatusViewModel.create(StringDecoder.decode(byteArrayOf(), 176))
        )
    }
}
