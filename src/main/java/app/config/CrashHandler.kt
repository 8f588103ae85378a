/*
 * Passes each Throwable to the storage from StorageFacade, along with a decoded string.
 */
package app.config

import app.strings.ByteStringDecoder

object CrashHandler : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        StorageFacade.getStorage()
            .store(t, ByteStringDecoder.decode(byteArrayOf(), 102))
    }
}
