/*
 * Completes one decoded key on the SdkPrepareHelper at each change notification, ignoring the
 * delivered value.
 */
package app.permission

import lib.lifecycle.LiveDataObserverWrapper
import support.text.StringDecoder

class ChangeObserver2<T>(private val store: SdkPrepareHelper) : LiveDataObserverWrapper {

    override fun onChanged(value: Any?) {
        val key = StringDecoder.decode(byteArrayOf(), 148)
        store.complete(key)
    }

}
