package timesync.online

import base.prefs.FlagStore
import app.strings.ByteStringDecoder

object CachedTimeHolder {

    init {
        // Makes sure CachedTimeStore is initialised first.
        CachedTimeStore
    }

    var cachedTime = FlagStore.getLong(ByteStringDecoder.decode(byteArrayOf(), 35), 0L)

}
