/*
 * Decides whether the refresh feature stays active and publishes the result in active and
 * enabledData. start registers observers for the remote interval and the ready state, registers
 * RefreshTask with the time source registry, then runs one check. Each check combines AppProxy
 * state, a stored flag, the current interval against the last stored one, and shouldRefresh, which
 * compares the time elapsed since the cached time against the interval. FlagStore holds the last
 * interval and the last verdict between runs.
 */
package app.refresh

import java.util.concurrent.atomic.AtomicBoolean
import app.debug.AppProxy
import app.config.OnlineConfig
import app.config.RemoteConfigManager
import timesync.online.CachedTimeStore
import timesync.online.TimeSourceRegistry
import timesync.online.TimeValidator
import app.download.util.Logger
import base.prefs.FlagStore
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

object RefreshScheduler {

    @JvmField
    val tag: String = run {
        val bs = byteArrayOf()
        if (bs.isNotEmpty()) {
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (25 xor bs[0].toInt()).toByte()
        }
        String(bs, kotlin.text.Charsets.UTF_8)
    }

    @JvmField
    var intervalMillis: Long = -1L

    @JvmField
    val enabledData = MutableLiveData<Boolean>(true)

    @JvmField
    var active = AtomicBoolean(true)

    fun start() {
        RemoteConfigManager.entrySubject.observeForever(IntervalObserver)
        AppProxy.readyState.observeForever(EnabledObserver)
        TimeSourceRegistry.registerSource(tag, RefreshTask())

        checkAndUpdate(0)
    }

    @Synchronized
    fun checkAndUpdate(timestampMillis: Long) {
        // Once active is false, every later call yields false again, so deactivation is permanent
        // for the process.
        val state = if (AppProxy.isEnabled() || !active.get()) {
            false
        } else {
            val disabled = FlagStore.getBoolean(RefreshKeys.enabledKey, false)
            if (disabled) {
                Logger.log(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 90))
                false
            } else {
                val refresh = when {
                    intervalMillis < 0L -> {
                        Logger.log(tag + o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 204) + intervalMillis + "]")
                        false
                    }

                    // The interval has changed, so the new value is stored first. A later call
                    // with the same interval then takes the else branch.
                    FlagStore.getLong(RefreshKeys.intervalKey, -1L) != intervalMillis -> {
                        FlagStore.putLong(RefreshKeys.intervalKey, intervalMillis)
                        shouldRefresh(timestampMillis)
                    }

                    else -> {
                        // A stored true verdict from an earlier shouldRefresh keeps refresh true
                        // without comparing times again.
                        val printIntervalLogged = FlagStore.getBoolean(RefreshKeys.logPrefix, false)
                        if (printIntervalLogged) {
                            Logger.log(tag + o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 95) + intervalMillis + "]")
                            true
                        } else {
                            shouldRefresh(timestampMillis)
                        }
                    }
                }
                // Active is the inverse of the refresh decision: a due refresh deactivates the
                // feature.
                !refresh
            }
        }
        active.set(state)
        // LiveData.setValue must run on the main thread, so every caller of checkAndUpdate has to
        // run there too.
        enabledData.setValue(state)
        Logger.log(o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 15) + active)
    }

    private val IntervalObserver = Observer<OnlineConfig?> { config ->
        val bookConfig = config?.bookConfig
        if (bookConfig != null) {
            // The configured interval is in seconds; one day when it cannot be parsed
            val seconds = bookConfig.interval.toLongOrNull()
            // For example, "3600" gives 3,600,000 ms, and an unparsable value gives 86,400,000 ms.
            intervalMillis = (seconds ?: 86400L) * 1000L
            checkAndUpdate(0)
        }
    }

    fun shouldRefresh(timestampMillis: Long): Boolean {
        // A cached time of 0 is treated as absent, and the else branch then yields false.
        val storedStamp = CachedTimeStore.getCachedTime().takeIf { it != 0L }

        val shouldRefresh = when {
            // With a zero interval the refresh is always due.
            intervalMillis == 0L -> true
            // Calls passing 0, such as the ones from start and the observers, reuse the last
            // stored verdict.
            timestampMillis == 0L -> FlagStore.getBoolean(RefreshKeys.logPrefix, false)
            storedStamp != null -> {
                val elapsedMillis = timestampMillis - storedStamp
                // Example: with an interval of 86,400,000, a stored time of 1,000,000 and a
                // timestamp of 90,000,000, elapsed is 89,000,000, so the refresh is due.
                intervalMillis - elapsedMillis <= 0
            }

            else -> false
        }
        Logger.log(tag + o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 221) + shouldRefresh + oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 109) + intervalMillis + "]")
        // The verdict is persisted so that checks with timestamp 0 or an unchanged interval can
        // reuse it.
        FlagStore.putBoolean(RefreshKeys.logPrefix, shouldRefresh)
        return shouldRefresh
    }

    class RefreshTask : TimeValidator {
        /**
         * The check runs only after AppProxy is initialized. The method returns true whenever the
         * feature is inactive, including from an earlier call.
         */
        override fun validate(timestampMillis: Long): Boolean {
            if (AppProxy.isInitialized) {
                checkAndUpdate(timestampMillis)
            }
            return !active.get()
        }
    }

    object EnabledObserver : Observer<Boolean?> {
        override fun onChanged(enabled: Boolean?) {
            // Rechecks only when the external helper call on the new value returns true.
            if (!o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.o0O0o0Oo(byteArrayOf(), 188, enabled)) return
            checkAndUpdate(0L)
        }
    }
}
