package com.tz.gg.appproxy.online

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.base.lib.core.log.AppLog
import app.base.core.baseAppComponent
import app.proxy.core.online.timer.OnlineClock
import app.proxy.core.online.timer.OnlineTimerRegistry
import java.util.concurrent.TimeUnit
import androidx.work.impl.WorkManagerImpl
import androidx.work.OneTimeWorkRequest

class OnlineTimeWork(
    appContext: Context, params: WorkerParameters
) : Worker(appContext, params) {
    companion object {
        @JvmField
        val workName: String = oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
            byteArrayOf(),
            74
        )

        fun enqueue(context: Context, delaySeconds: Long) {
            val request = OneTimeWorkRequest.from(OnlineTimeWork::class.java)
                .oO0OoOo0(delaySeconds, TimeUnit.SECONDS)
                .oooOOOo0()
            WorkManagerImpl.getInstance(context).oooOOOo0(
                workName,
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }

    override fun doWork(): Result {
        try {
            val serverOnlineMillis = OnlineClock.fetchTime()
            rescheduleWork(serverOnlineMillis)
        } catch (ex: Exception) {
            AppLog.error(
                workName,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 35) + ex.printStackTrace()
            )
        }
        return Result.oO0OoOo0()
    }

    fun rescheduleWork(serverOnlineMillis: Long) {
        // 清理已触发的计时器
        val dropTimerList = arrayListOf<String>()
        val timeSources = OnlineTimerRegistry.timeSources
        timeSources.keys.forEach { s ->
            val timer = timeSources[s]
            if (timer != null && timer.isTriggered(serverOnlineMillis)) {
                dropTimerList.add(s)
            }
        }
        dropTimerList.forEach {
            OnlineTimerRegistry.timeSources.remove(it)
        }
        if (timeSources.isEmpty()) {
            AppLog.info(
                workName,
                o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(
                    byteArrayOf(),
                    243
                )
            )
            return
        }

        val interval = 30L
        val application = baseAppComponent.application()
        val request = OneTimeWorkRequest.from(OnlineTimeWork::class.java)
            .oO0OoOo0(interval, TimeUnit.SECONDS).oooOOOo0()
        WorkManagerImpl.getInstance(application)
            .oooOOOo0(
                workName,
                ExistingWorkPolicy.REPLACE,
                request
            )
    }
}
