package app.sync

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.core.AppComponentHolder
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit

/**
 * Schedules background update checks through worker infrastructure.
 */
object UpdateScheduler {
    @Volatile
    var autoUpdateEnabled: Boolean = true

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    /**
     * Enqueues the update worker as unique work, replacing a pending one.
     * A positive [delaySeconds] postpones its start.
     */
    @JvmStatic
    fun scheduleUpdate(delaySeconds: Long) {
        val builder = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
        if (delaySeconds > 0) {
            builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        builder.addTag(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 152))
        val request = builder.build()

        WorkManager.getInstance(context)
            .enqueueUniqueWork(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 240), ExistingWorkPolicy.REPLACE, request)
    }
}
