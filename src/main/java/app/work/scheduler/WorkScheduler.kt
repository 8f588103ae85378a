/*
 * Schedules one-time background jobs through WorkManager, each under a fixed unique name with
 * REPLACE, so a new call supersedes any job of the same kind. Each schedule method returns at once
 * when the shared disabled flag is set, otherwise builds its request through configureRequest,
 * enqueues it and logs the delay. The alive-status path instead queries the existing unique work,
 * and a WorkStatusChecker decides later on an io-backed executor whether to enqueue. Two static
 * helpers compute a second offset and format a Calendar.
 */
package app.work.scheduler

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.executor.HandlerExecutor
import app.debug.AppProxy
import app.base.core.AppComponentHolder
import com.google.common.util.concurrent.ListenableFuture
import app.strings.ByteStringDecoder
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object WorkScheduler {
    /**
     * Resolved from AppComponentHolder on every access, so that holder must be initialized before
     * any schedule method runs.
     */
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    // Distance to the current second of the minute; falls back to the input when it is zero.
    @JvmStatic
    fun secondsDelta(seconds: Int): Int {
        // Distance in either direction: for 30 at second 45 this gives 15, for 10 at second 50 it
        // gives 40, and for 30 at second 30 it gives 0, so 30 is returned.
        val second = abs(seconds - Calendar.getInstance()[Calendar.SECOND])
        return if (second > 0) {
            second
        } else seconds
    }

    @JvmStatic
    fun formatTime(calendar: Calendar): String {
        // Calendar months are zero-based, hence the +1; fields are not zero-padded, so 9:05:03
        // prints as 9:5:3.
        return "" + calendar[Calendar.YEAR] + "-" + (calendar[Calendar.MONTH] + 1) + "-" + calendar[Calendar.DATE] + " " + calendar[Calendar.HOUR_OF_DAY] + ":" + calendar[Calendar.MINUTE] + ":" + calendar[Calendar.SECOND]
    }

    fun scheduleMmc(t: Long) {
        // The flag is read on each call; setting it later does not cancel work already enqueued.
        if (disabled) return
        val manager: WorkManager = WorkManagerImpl.getInstance(context)
        val request = configureRequest(OneTimeWorkRequest.Builder(SdkMMCWork::class.java), t).build()
        // REPLACE cancels any pending or running job under this name before enqueuing the new one,
        // so the latest delay wins.
        manager.enqueueUniqueWork(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 205), ExistingWorkPolicy.REPLACE, request)
        AppProxy.logger()
            .debug(ByteStringDecoder.decode(byteArrayOf(), 57) + t + ByteStringDecoder.decode(byteArrayOf(), 22))
    }

    fun scheduleAliveStCheck(t: Long) {
        if (disabled) return
        val manager = WorkManagerImpl.getInstance(context)
        // The future completes with the WorkInfo list for this unique name; nothing is enqueued
        // here.
        val uniqueWorkLiveData = manager.getWorkInfosForUniqueWork(AliveStWork.logPrefix)
        val checker = WorkStatusChecker(uniqueWorkLiveData, t, manager)
        // The checker runs only after the query completes, so the enqueue decision happens
        // asynchronously, after this method has returned.
        uniqueWorkLiveData.addListener(checker, HandlerExecutor(io.reactivex.rxjava3.schedulers.Schedulers.io()))
    }

    fun scheduleConfigDog(t: Long) {
        if (disabled) return
        val request = configureRequest(OneTimeWorkRequest.Builder(SdkConfigDogWork::class.java), t).build()
        WorkManagerImpl.getInstance(context)
            .enqueueUniqueWork(SdkConfigDogWork.TAG, ExistingWorkPolicy.REPLACE, request)
        AppProxy.logger()
            .debug(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 138) + t + oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 195))
    }

    /**
     * Same pattern as the other schedule methods, but logged at info level rather than debug.
     */
    fun scheduleConfigUpdate(delay: Long) {
        if (disabled) return
        val request = configureRequest(OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java), delay).build()
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(
            SdkConfigUpdateWork.TAG,
            ExistingWorkPolicy.REPLACE,
            request
        )
        AppProxy.logger()
            .info(ByteStringDecoder.decode(byteArrayOf(), 64) + delay + ByteStringDecoder.decode(byteArrayOf(), 72))
    }

    fun scheduleOlCfgUpdate(delay: Long) {
        if (disabled) return
        val request = configureRequest(OneTimeWorkRequest.Builder(OlCfgUpdateWork::class.java), delay).build()
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(OlCfgUpdateWork.TAG, ExistingWorkPolicy.REPLACE, request)
        AppProxy.logger()
            .debug(ByteStringDecoder.decode(byteArrayOf(), 195) + delay + ByteStringDecoder.decode(byteArrayOf(), 168))
    }

    fun scheduleAppAlive(delay: Long) {
        if (disabled) return
        val manager: WorkManager = WorkManagerImpl.getInstance(context)
        val request: OneTimeWorkRequest = configureRequest(OneTimeWorkRequest.Builder(AppAliveWork::class.java), delay).build()
        manager.enqueueUniqueWork(AppAliveWork.WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        AppProxy.logger()
            .debug(ByteStringDecoder.decode(byteArrayOf(), 126) + delay + oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 217))
    }

    // Requires a network connection, retries with a linear 15 s backoff and applies the delay when positive.
    fun configureRequest(request: OneTimeWorkRequest.Builder, seconds: Long): OneTimeWorkRequest.Builder {
        // Every request built here waits for a connected network before it can run.
        val constraints: Constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val wr: OneTimeWorkRequest.Builder = request.setConstraints(constraints)
        val builder: OneTimeWorkRequest.Builder = wr.setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS)
        // A zero or negative delay leaves the job eligible as soon as its constraints are met.
        if (seconds > 0L) {
            builder.setInitialDelay(seconds, TimeUnit.SECONDS)
        }
        return builder
    }

    /**
     * Exposed as a plain static field to Java callers; it has no volatile or locking, so writes
     * from other threads may not be seen immediately.
     */
    @JvmField
    var disabled = false

    // Enqueues AliveStWork again unless its current unique work has not finished yet.
    class WorkStatusChecker(
        private val future: ListenableFuture<List<WorkInfo>>,
        private val t: Long,
        private val manager: WorkManager
    ) : Runnable {
        override fun run() {
            val workInfo: WorkInfo? = try {
                // Only the first WorkInfo for the name is inspected.
                future.get()?.firstOrNull()
            } catch (ignored: Throwable) {
                // Any failure of the query is treated as no existing job, which leads to a fresh
                // enqueue.
                null
            }
            if (workInfo == null || workInfo.state.isFinished()) {
                // Constraints.NONE replaces the network requirement set by configureRequest,
                // keeping only its backoff and delay.
                val request: OneTimeWorkRequest = configureRequest(OneTimeWorkRequest.Builder(AliveStWork::class.java), t).setConstraints(Constraints.NONE).build()
                manager.enqueueUniqueWork(AliveStWork.logPrefix, ExistingWorkPolicy.REPLACE, request)
                AppProxy.logger()
                    .debug(ByteStringDecoder.decode(byteArrayOf(), 71) + t + oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 112))
            } else {
                // An unfinished job (enqueued, running or blocked) is left untouched and only
                // logged.
                AppProxy.logger().info(AliveStWork.logPrefix + ByteStringDecoder.decode(byteArrayOf(), 233))
            }
        }
    }
}
