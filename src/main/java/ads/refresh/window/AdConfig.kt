/*
 * Rejects an ad load for a slot while either of two stored timestamps falls inside a window set by
 * remote config. validateAdWindow gets one timestamp from Throttler and one from Cooldown. Each
 * looks up a key from a lazily built RateLimiter, which pairs a settings policy with a key source,
 * and reads the stored time from the ad repository. The key strings are built once, when the
 * object initializes. Throttler also reads and writes a count under keyRegion.
 */
package ads.refresh.window

import com.tz.gg.pipe.AdsException
import ad.ui.cache.AdSlot
import support.text.StringDecoder
import app.config.RemoteConfigManager
import app.core.db.AdRepository
import app.core.log.Log2
import app.ads.splash.RateLimiter
import text.cipher.StringCipher
import app.util.builder.appender.StringBuilderDecoder
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlin.math.abs

object AdConfig {
    val keyLoadedAt = byteArrayOf().let { bytes ->
        // Decoded in place before being turned into text.
        StringDecoder.decode(bytes, 115)
        String(bytes, Charsets.UTF_8)
    }
    val keyName = byteArrayOf().let { bytes -> StringBuilderDecoder.decode(bytes, 120, bytes, Charsets.UTF_8) }
    val keyExpiry = byteArrayOf().let { bytes -> StringBuilderDecoder.decode(bytes, 62, bytes, Charsets.UTF_8) }
    val keyPriority = byteArrayOf().let { bytes -> StringBuilderDecoder.decode(bytes, 127, bytes, Charsets.UTF_8) }
    val keyRegion = byteArrayOf().let { bytes -> StringBuilderDecoder.decode(bytes, 131, bytes, Charsets.UTF_8) }
    val keyBackup = byteArrayOf().let { bytes -> StringBuilderDecoder.decode(bytes, 160, bytes, Charsets.UTF_8) }
    val keyCount = byteArrayOf().let { bytes -> StringBuilderDecoder.decode(bytes, 153, bytes, Charsets.UTF_8) }
    val keyCategory = byteArrayOf().let { bytes -> StringBuilderDecoder.decode(bytes, 70, bytes, Charsets.UTF_8) }
    val keyLocale = byteArrayOf().let { bytes -> StringBuilderDecoder.decode(bytes, 92, bytes, Charsets.UTF_8) }
    val cooldownTimer = Cooldown()
    val throttler = Throttler()
    /**
     * Built lazily on first use, so the key fields above are already set when StorageKeys reads
     * them.
     */
    val cacheFlow by lazy {
        RateLimiter(RefreshPolicy(), StorageKeys(), Log2.create(StringCipher.decode(byteArrayOf(), 94)))
    }
    val keyFlow by lazy {
        RateLimiter(RetryPolicy(), BackupKeys(), Log2.create(StringCipher.decode(byteArrayOf(), 219)))
    }
    suspend fun validateAdWindow(slot: AdSlot) {
        // The setting is in seconds; with no bookConfig the default gives 120 * 1000 = 120000 ms.
        val windowMs =
            (RemoteConfigManager.instance.getEntry().bookConfig?.windowSeconds ?: 120L) * 1000L
        // This returns 0 when no row exists, so the difference below is the full epoch time and
        // the check passes.
        val loadedAt = throttler.awaitLongValue()
        // abs also treats a stored time up to windowMs in the future as inside the window.
        if (abs(System.currentTimeMillis() - loadedAt) < windowMs) {
            // The suffix is chain-XOR encoded; undo it from the last byte backwards.
            val suffix = byteArrayOf()
            if (suffix.isNotEmpty()) for (i in 29 downTo 1) {
                suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
            }
            if (suffix.isNotEmpty()) suffix[0] = (suffix[0].toInt() xor 234).toByte()
            // Code 152 is shared by both checks; the message includes the slot and the window in
            // milliseconds.
            throw AdsException(
                152,
                StringCipher.decode(byteArrayOf(), 235) + slot + StringCipher.decode(byteArrayOf(), 161) +
                    String(suffix, Charsets.UTF_8) + ' ' + windowMs
            )
        }
        // This runs only if the first check passed, so a failure there is reported first.
        val last = cooldownTimer.awaitCooldown()
        if (abs(System.currentTimeMillis() - last) < windowMs) {
            // The suffix is chain-XOR encoded; undo it from the last byte backwards.
            val suffix = byteArrayOf()
            if (suffix.isNotEmpty()) for (i in 14 downTo 1) {
                suffix[i] = (suffix[i].toInt() xor suffix[i - 1].toInt()).toByte()
            }
            if (suffix.isNotEmpty()) suffix[0] = (suffix[0].toInt() xor 248).toByte()
            throw AdsException(
                152,
                StringCipher.decode(byteArrayOf(), 140) + slot + StringCipher.decode(byteArrayOf(), 25) +
                    String(suffix, Charsets.UTF_8) + ' ' + windowMs
            )
        }
    }
    /**
     * Reads the timestamp stored under the keyFlow limiter's key.
     */
    class Cooldown() {
        suspend fun awaitCooldown(): Long {
            val flow: RateLimiter = keyFlow
            val key = flow.source.getKey()
            val cached = AdRepository.instance.dao().lookup(key).awaitSingleOrNull()
            // A missing record maps to 0, which never blocks the window check.
            return cached?.time ?: 0L
        }
    }

    /**
     * Reads the timestamp stored under the cacheFlow limiter's key, and keeps a count stored under
     * keyRegion.
     */
    class Throttler() {
        suspend fun awaitLongValue(): Long {
            val flow: RateLimiter = cacheFlow
            val key = flow.source.getKey()
            val cached = AdRepository.instance.dao().lookup(key).awaitSingleOrNull()
            return cached?.time ?: 0L
        }

        suspend fun awaitCount(): Int {
            // The call reads the count stored under keyRegion, passing 0 as its second argument.
            return AdRepository.instance.dao().loadCount(keyRegion, 0).await()
        }

        /**
         * This stores the given value under keyRegion, then returns the same argument once the
         * write completes.
         */
        suspend fun awaitValue(value: Int): Int {
            val v = value
            AdRepository.instance.dao().storeCount(keyRegion, v).await()
            return v
        }
    }

    /**
     * Key source for keyFlow, so it sets the key that Cooldown looks up.
     */
    class BackupKeys() : RateLimiter.SourceBase() {
        override fun readFallback(): String {
            return keyCategory
        }

        override fun readKey(): String {
            return keyCount
        }

        override fun readUrl(): String {
            return keyBackup
        }

        override fun readValue(): String {
            return keyLocale
        }
    }

    /**
     * Settings for cacheFlow: the timeout comes from bookConfig.cacheTtl (60 by default), the max
     * count is fixed at 50 and the URL is empty.
     */
    class RefreshPolicy() : RateLimiter.DefaultSettings() {
        override fun getTimeoutSeconds(): Long {
            return RemoteConfigManager.instance.getEntry().bookConfig?.cacheTtl ?: 60L
        }

        override fun getMaxCount(): Int {
            return 50
        }

        override fun getUrl(): String {
            return ""
        }
    }

    /**
     * Settings for keyFlow, the same as RefreshPolicy except that the timeout comes from
     * bookConfig.retryTtl.
     */
    class RetryPolicy() : RateLimiter.DefaultSettings() {
        override fun getTimeoutSeconds(): Long {
            return RemoteConfigManager.instance.getEntry().bookConfig?.retryTtl ?: 60L
        }

        override fun getMaxCount(): Int {
            return 50
        }

        override fun getUrl(): String {
            return ""
        }
    }

    /**
     * Key source for cacheFlow; its readKey result is the key that Throttler looks up.
     */
    class StorageKeys() : RateLimiter.SourceBase() {
        override fun readFallback(): String {
            return keyExpiry
        }

        override fun readKey(): String {
            return keyPriority
        }

        override fun readUrl(): String {
            return keyLoadedAt
        }

        override fun readValue(): String {
            return keyName
        }
    }

}
