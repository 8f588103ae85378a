package timesync.online

import base.prefs.FlagStore
import app.strings.ByteStringDecoder
import support.text.StringDecoder

object CachedTimeStore {

    private var cachedTime = 0L

    init {
        ByteStringDecoder.decode(byteArrayOf(), 42)
        ByteStringDecoder.decode(byteArrayOf(), 125)
    }

    /**
     * Stores the time only once: nothing is written when a value is already known.
     */
    @Synchronized
    fun setCachedTime(time: Long) {
        if (cachedTime == 0L &&
            FlagStore.getLong(StringDecoder.decode(byteArrayOf(), 38), 0L) == 0L
        ) {
            FlagStore.putLong(StringDecoder.decode(byteArrayOf(), 24), time)
            cachedTime = time
        }
    }

    /**
     * Returns the cached time, loading it from [FlagStore] when it is not yet held in memory.
     */
    fun getCachedTime(): Long {
        var time = cachedTime
        if (time == 0L) {
            time = FlagStore.getLong(ByteStringDecoder.decode(byteArrayOf(), 123), 0L)
            cachedTime = time
        }
        return time
    }

}
