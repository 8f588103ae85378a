/*
 * Decides whether a splash ad may show by checking counters and timestamps kept in AdRepository's
 * key-value store. dispatch chooses between two checks using the cache key from Settings.
 * checkCooldown compares the time since a stored timestamp with a number of seconds parsed from
 * getUrl. checkSequence needs a minimum call count and then admits only every (step+1)th call.
 * checkLimit caps a per-key count and resets it on a new day, and awaitElapsed compares the
 * seconds since AppInfo's value with a timeout. Source supplies the store keys and the reads and
 * writes, and SourceBase maps them onto the repository.
 */
package app.ads.splash

import kotlinx.coroutines.GlobalScope
import app.debug.AppInfo
import app.config.RemoteConfigManager
import app.core.db.AdRepository.AdRecord
import app.core.db.AdRepository
import app.core.log.Log2.Printer as EventRegistry
import codec.text.TextDecoder
import app.support.format.TextAppender
import support.text.StringDecoder
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Keeps no state of its own: every counter and timestamp lives in the repository and is reached
 * through Source or direct dao calls, and each check returns true when the ad may show.
 */
class RateLimiter(
    val settings: Settings,
    val source: Source,
    val logger: EventRegistry,
) {
    interface Settings {
        fun getMaxCount(): Int
        fun getUrl(): String
        fun getRange(): Pair<Int, Int>
        fun getTimeoutSeconds(): Long
        fun getCacheKey(): String
    }

    /**
     * In SourceBase, loadIndex and storeCount share one key, and loadCount and storeIndex share
     * another, so the checks read through one method and write through its partner.
     */
    interface Source {
        fun getKey(): String
        suspend fun fetchTimestamp(): Long
        suspend fun storeIndex(value: Int): Int
        suspend fun storeTimestamp(value: Long): Long
        suspend fun loadCount(): Int
        suspend fun storeCount(value: Int): Int
        suspend fun loadIndex(): Int
    }

    public suspend fun dispatch(skipCheck: Boolean): Boolean {
        val cacheKey = settings.getCacheKey()
        // When the cache key equals this decoded value, the time-based check runs; any other key
        // goes to checkSequence, and skipCheck is passed on as skipUpdate.
        return if (cacheKey == StringDecoder.decodeBase64RC4_1(byteArrayOf(), 161)) {
            checkCooldown(skipCheck)
        } else {
            checkSequence(skipCheck)
        }
    }

    public suspend fun checkLimit(): Boolean {
        val max = settings.getMaxCount()
        // A non-positive maximum turns the cap off.
        if (max <= 0) return true
        val key = source.getKey()
        if (key.isNullOrEmpty()) return true

        // defaultIfEmpty lets await return a record when the key has no row, and its fields then
        // come from AdRecord's defaults.
        val record = AdRepository.instance
            .dao()
            .query(key)
            .defaultIfEmpty(AdRecord(""))
            .await()

        val timestamp = record.timestamp
        // A countTime of zero means the record was never counted, so the count is treated as zero.
        val count = if (record.countTime == 0L) 0 else record.count

        // Only a count strictly above max is checked further: with max 3, a count of 3 passes and
        // a count of 4 goes on to the day test.
        return if (count > max) {
            // A timestamp under 1000 ms is treated as unset, so the cap is not enforced.
            if (timestamp < 1000L) return true
            val today = Calendar.getInstance()
            val recordDay = Calendar.getInstance()
            today.timeInMillis = System.currentTimeMillis()
            recordDay.timeInMillis = timestamp
            // Only the day-of-year field is compared, so the year is ignored.
            if (today.get(Calendar.DAY_OF_YEAR) != recordDay.get(Calendar.DAY_OF_YEAR)) {
                // The counter reset is launched in GlobalScope and not awaited, so true is
                // returned before the write finishes.
                GlobalScope.launch {
                    AdRepository.instance.dao().setInt(key, 0).await()
                    // undo the chained XOR of the message bytes
                    val bs = byteArrayOf()
                    if (bs.isNotEmpty()) for (i in 15 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    if (bs.isNotEmpty()) bs[0] = (46 xor bs[0].toInt()).toByte()
                    logger.info(String(bs, Charsets.UTF_8))
                }
                true
            } else {
                // undo the chained XOR of the message bytes
                val bs = byteArrayOf()
                if (bs.isNotEmpty()) for (i in 19 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 120).toByte()
                logger.info(
                    "${String(bs, Charsets.UTF_8)} $count${StringDecoder.decodeBase64RC4_1(byteArrayOf(), 174)}$max"
                )
                // Over the cap on the same day, the ad is blocked.
                false
            }
        } else {
            // undo the chained XOR of the message bytes
            val bs = byteArrayOf()
            if (bs.isNotEmpty()) for (i in 19 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 120).toByte()
            logger.info("${String(bs, Charsets.UTF_8)} $count${StringDecoder.decodeBase64RC4_1(byteArrayOf(), 173)}$max")
            true
        }
    }

    public suspend fun incrementCount(skipUpdate: Boolean) {
        val key = source.getKey()
        // With skipUpdate the stored value is ignored and 1 is written; otherwise a stored 4
        // becomes 5.
        val value = if (skipUpdate) {
            0
        } else {
            AdRepository.instance.dao().getInt(key, 0).await()
        }
        AdRepository.instance.dao().setInt(key, value + 1).await()
    }

    public suspend fun checkCooldown(skipUpdate: Boolean): Boolean {
        // getUrl is read as seconds, so "30" gives 30000 ms; non-numeric text gives 0, and delta
        // can then never be below it.
        val cooldown = (settings.getUrl().toLongOrNull() ?: 0L) * 1000L
        val prior = source.loadIndex()
        // The readUrl counter goes up on every call unless skipUpdate is set, whether or not the
        // ad is allowed.
        if (!skipUpdate) source.storeCount(prior + 1)
        val stored = source.fetchTimestamp()
        // The absolute value counts a future timestamp as a distance; a stored 0 gives the full
        // current time, which is far past any cooldown.
        val delta = Math.abs(System.currentTimeMillis() - stored)
        return if (delta < cooldown) {
            // undo the chained XOR of the message bytes
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (79 xor bs[0].toInt()).toByte()
            logger.warn(
                "${String(bs, Charsets.UTF_8)}${TextDecoder.decode(byteArrayOf(), 54)}$delta${TextDecoder.decode(byteArrayOf(), 119)}$cooldown]"
            )
            false
        } else {
            val counted = source.loadCount()
            if (!skipUpdate) {
                // Only allowed calls raise the readFallback counter.
                source.storeIndex(counted + 1)
                // Zero makes storeTimestamp write the current time, which starts a new cooldown
                // window: with a 30000 ms cooldown, a call 10 s later is blocked.
                source.storeTimestamp(0L)
            }
            // undo the chained XOR of the message bytes
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (215 xor bs[0].toInt()).toByte()
            logger.info(
                buildString {
                    append(String(bs, Charsets.UTF_8))
                    append(StringDecoder.decodeBase64RC4_1(byteArrayOf(), 132))
                    append(delta)
                    append(StringDecoder.decodeBase64RC4_1(byteArrayOf(), 202))
                    append(cooldown)
                    TextAppender.appendLabeledNumber(byteArrayOf(), 161, this, prior)
                    append(TextDecoder.decode(byteArrayOf(), 113))
                    append(counted)
                    append(']')
                }
            )
            true
        }
    }

    public suspend fun checkSequence(skipUpdate: Boolean): Boolean {
        val range = settings.getRange()
        val start = range.first
        val step = range.second
        val prior = source.loadIndex()
        // prior holds the value from before this call's increment.
        if (!skipUpdate) source.storeCount(prior + 1)
        val counted = source.loadCount()
        logger.info(
            buildString {
                append(start)
                TextAppender.appendLabeledNumber(byteArrayOf(), 123, this, step)
                TextAppender.appendNumberEntry(byteArrayOf(), 250, this, prior)
                append(TextDecoder.decode(byteArrayOf(), 72))
                append(counted)
                append(']')
            }
        )
        // Warm-up rule: with start 2, calls that see prior 0 or 1 are blocked and prior 2 goes on.
        if (prior < start) {
            // undo the chained XOR of the message bytes
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (165 xor bs[0].toInt()).toByte()
            logger.warn("${String(bs, Charsets.UTF_8)} $start:$prior")
            return false
        } else {
            // counted was read before this increment, so the modulo uses the earlier value.
            if (!skipUpdate) source.storeIndex(counted + 1)
            // With step 2, counted values 0 and 3 pass and 1 and 2 are blocked; a step of 0 or
            // less lets every call through.
            if (step > 0 && counted % (step + 1) != 0) {
                // undo the chained XOR of the message bytes
                val bs = byteArrayOf()
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                if (bs.isNotEmpty()) bs[0] = (bs[0].toInt() xor 47).toByte()
                logger.warn("${String(bs, Charsets.UTF_8)} $step:$counted")
                return false
            }
            return true
        }
    }

    public suspend fun awaitElapsed(): Boolean {
        val delay = settings.getTimeoutSeconds()
        // A non-positive timeout turns this check off.
        if (delay <= 0) {
            // undo the chained XOR of the message bytes
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            if (bs.isNotEmpty()) bs[0] = (47 xor bs[0].toInt()).toByte()
            logger.debug(String(bs, Charsets.UTF_8))
            return true
        }
        val result: Boolean = AppInfo
            .current()
            .map { lastClick ->
                val cur = System.currentTimeMillis()
                // Integer division truncates to whole seconds, and the comparison is strict: with
                // delay 60, a diff of 60 is still blocked.
                val diff = Math.abs(cur - lastClick) / 1000L
                val allowed = diff > delay
                if (!allowed) {
                    logger.debug(TextDecoder.decode(byteArrayOf(), 193) + delay + StringDecoder.decodeBase64RC4_1(byteArrayOf(), 115) + diff)
                }
                allowed
            }
            .defaultIfEmpty(true)
            .await()
        return result
    }

    /**
     * Derives the cache key, range and timeout from getUrl and remote config; subclasses still
     * supply getUrl and getMaxCount.
     */
    abstract class DefaultSettings : Settings {
        /**
         * Remembers the last getUrl input and the key derived from it, so an unchanged input skips
         * the decode.
         */
        val holder = Holder()

        class Holder {
            public var lastInput: String = ""
            public var value: String = StringDecoder.decodeBase64RC4_1(byteArrayOf(), 0)
        }

        override fun getCacheKey(): String {
            val raw = getUrl()
            return if (holder.lastInput == raw) {
                holder.value
            } else if (raw.indexOf('#') != -1) {
                val fallback = StringDecoder.decodeBase64RC4_1(byteArrayOf(), 180)
                holder.lastInput = raw
                holder.value = fallback
                fallback
            } else {
                val numeric = raw.toLongOrNull()
                // A positive number selects the key that sends dispatch to checkCooldown, which
                // parses the same text as seconds.
                if (numeric != null && numeric > 0L) {
                    val seconds = TextDecoder.decode(byteArrayOf(), 33)
                    holder.lastInput = raw
                    holder.value = seconds
                    seconds
                } else {
                    // This result is not stored in holder, so such inputs are evaluated again on
                    // every call.
                    TextDecoder.decode(byteArrayOf(), 145)
                }
            }
        }

        override fun getRange(): Pair<Int, Int> {
            val parts = getUrl().split(*charArrayOf())
            // Fewer than two parts gives (0, 0), which checkSequence always passes; extra parts
            // are ignored and non-numeric parts become 0.
            return if (parts.size < 2) {
                0 to 0
            } else {
                val start = parts[0].toIntOrNull() ?: 0
                val step = parts[1].toIntOrNull() ?: 0
                start to step
            }
        }

        override fun getTimeoutSeconds(): Long {
            // Uses bookConfig's cachedTtl, or 60 seconds when bookConfig or its value is null.
            return RemoteConfigManager
                .instance
                .getEntry()
                .bookConfig
                ?.cachedTtl ?: 60L
        }
    }

    /**
     * Each operation returns zero without touching the store when its key is empty, and reads the
     * key a second time for the actual call.
     */
    abstract class SourceBase : Source {
        override fun getKey(): String = readKey()
        public abstract fun readKey(): String
        public abstract fun readValue(): String
        override suspend fun fetchTimestamp(): Long {
            val key = readValue()
            if (key.isNullOrEmpty()) return 0L
            return AdRepository.instance.dao().getLong(readValue(), 0L).await()
        }

        override suspend fun storeIndex(newCount: Int): Int {
            val key = readFallback()
            if (key.isNullOrEmpty()) return 0
            AdRepository.instance.dao().setInt(readFallback(), newCount).await()
            return newCount
        }

        override suspend fun storeTimestamp(value: Long): Long {
            val key = readValue()
            if (key.isNullOrEmpty()) return 0L
            // A non-positive value is replaced by the current time, and the time actually stored
            // is returned.
            val ts = if (value > 0L) value else System.currentTimeMillis()
            AdRepository.instance.dao().setLong(readValue(), ts).await()
            return ts
        }

        override suspend fun loadCount(): Int {
            val key = readFallback()
            if (key.isNullOrEmpty()) return 0
            // Reads through the repository's getIntNow and not through the dao stream used by the
            // other methods.
            return AdRepository.instance.getIntNow(readFallback(), 0)
        }

        override suspend fun storeCount(newCount: Int): Int {
            val key = readUrl()
            if (key.isNullOrEmpty()) return 0
            // Returns the value it was asked to write.
            AdRepository.instance.setIntNow(readUrl(), newCount)
            return newCount
        }

        override suspend fun loadIndex(): Int {
            val key = readUrl()
            if (key.isNullOrEmpty()) return 0
            return AdRepository.instance.getIntNow(readUrl(), 0)
        }

        public abstract fun readUrl(): String
        public abstract fun readFallback(): String
    }
}
