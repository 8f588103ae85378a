/*
 * Keeps a persisted debug switch as the presence of a marker file in the app's external cache
 * directory, with an in-memory override on top. setMarker creates or deletes that file in a
 * background IO coroutine and then marks the cached answer as stale. isEnabled rescans the
 * directory only while it is marked stale, caches what it finds, and ORs that with
 * overrideEnabled. The Context comes from a replaceable provider.
 */
package app.debug

import android.content.Context
import app.base.core.baseAppComponent
import app.core.log.Log2
import app.strings.ByteStringDecoder
import support.text.StringDecoder
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object DebugMarker {
    /** The marker as the config fetch's consumer (OnlineConfigConsumer) reads it. */
    @JvmField
    val instance: DebugMarker = this

    // Marker file name, stored as XOR-chained bytes
    private val markerFileName: String = run {
        val bytes = byteArrayOf()
        // Undoes the chaining from the last byte down to index 1, so each byte is XORed with its
        // still-chained predecessor; byte 0 is then unmasked with a fixed key.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (203 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    /**
     * SupervisorJob keeps one failed file write from cancelling the scope for later setMarker
     * calls.
     */
    private val cacheScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * True means markerPresent is stale and must be reread from disk; it starts true so the first
     * isEnabled always checks the file.
     */
    private val pendingCheck = AtomicBoolean(true)
    private var markerPresent = false

    /**
     * Makes isEnabled return true whatever the marker file says; it lives only in memory.
     */
    var overrideEnabled = false

    /**
     * Replaceable source of the Context; the default asks baseAppComponent.
     */
    var contextProvider: Callable<Context> = ContextProvider()

    private fun getContext(): Context = contextProvider.call()

    /**
     * 设置调试开关
     */
    fun setMarker(enabled: Boolean) {
        val appContext = getContext()
        val dir = appContext.externalCacheDir
        // Without an external cache directory there is nowhere to keep the marker, so nothing
        // changes and the cached state stays as it was.
        if (dir == null) {
            Log2.Logger.warn(StringDecoder.decode(byteArrayOf(), 144))
            return
        }
        cacheScope.launch {
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val f = File(dir, markerFileName)
            if (enabled) {
                if (!f.exists()) {
                    f.createNewFile()
                }
            } else {
                if (f.exists()) {
                    f.delete()
                }
            }
            // Runs only after the file change, so a later rescan sees the new state; an isEnabled
            // call made before the coroutine finishes still returns the old cached value.
            pendingCheck.compareAndSet(false, true)
        }
    }

    fun isEnabled(): Boolean {
        // When the stale flag is set it is cleared and the directory is rescanned; otherwise the
        // cached markerPresent is reused.
        if (pendingCheck.get() && pendingCheck.compareAndSet(pendingCheck.get(), false)) {
            val dir = getContext().externalCacheDir
            markerPresent = if (dir == null) {
                Log2.Logger.warn(ByteStringDecoder.decode(byteArrayOf(), 122))
                false
            } else {
                // A missing directory counts the same as a missing marker file.
                dir.exists() && File(dir, markerFileName).exists()
            }
        }
        return markerPresent || overrideEnabled
    }

    private class ContextProvider : Callable<Context> {
        override fun call(): Context = baseAppComponent.context()
    }
}
