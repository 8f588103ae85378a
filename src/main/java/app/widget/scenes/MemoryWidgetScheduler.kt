/*
 * Queues a one-time MemoryWidgetUpdaterWork under a fixed unique name, but only while the enabled
 * flag set by the widget provider is true.
 */
package app.widget.scenes

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit
import oooO00o0.o0ooOOo.oooOOOo0

/**
 * scenes 内存widget的调度器
 */
object MemoryWidgetScheduler {
    /**
     * Kept only in memory, so it starts false in every new process until onEnabled sets it.
     */
    var enabled = false

    fun scheduleUpdate(context: Context, delaySecond: Long) {
        if (!enabled) {
            // 未使能则返回
            return
        }
        var request: OneTimeWorkRequest.Builder = OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java)
        if (delaySecond > 0) {
            //设置延时
            request = request.setInitialDelay(delaySecond, TimeUnit.SECONDS)
        }
        //填充队列 一次性的 uniqueWork 片段排期里
        val workRequest = request.build()
        // REPLACE drops any pending request with the same name, so repeated calls leave at most
        // one queued refresh, the latest one.
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(oooOOOo0.oO0o0o00(byteArrayOf(), 65), ExistingWorkPolicy.REPLACE, workRequest)
    }
}
