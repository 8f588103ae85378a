/*
 * Runs a background job that, while the device is online and the cache state is still empty,
 * starts a cache fetch and reschedules itself with a growing delay. The companion object holds the
 * retry count and does the scheduling.
 */
package com.tz.gg.appproxy.at.work

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.base.core.baseAppComponent
import app.core.log.Log2
import app.bootstrap.NetworkCheck
import app.network.request.CacheHolder
import codec.text.TextDecoder
import java.util.concurrent.TimeUnit
import strings.codec.StringCodec

class ATOnlineUpdateWork(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {
    override fun doWork(): Result {
        try {
            if (NetworkCheck.isOnline) {
                val cache = CacheHolder
                if (cache.getState() != CacheHolder.EMPTY_STATE) {
                    Log2.d(StringCodec.decode(byteArrayOf(), 89), TextDecoder.decode(byteArrayOf(), 182))
                } else {
                    // The job keeps queuing itself only while getState returns EMPTY_STATE; any
                    // other state ends the chain.
                    cache.fetchState()
                    updateAttempts++
                    val context = baseAppComponent.application()
                    // Back off further the more often the update has been retried.
                    val initialDelay =
                        if (updateAttempts < 10) 60L else if (updateAttempts < 50) 120L else 600L
                    // The count starts at 1 and is raised before it is used, so the first retry
                    // waits 60 s. Once the count reaches 10 the wait is 120 s, and from 50 it is
                    // 600 s.
                    enqueue(context, initialDelay)
                }
            } else Log2.d(StringCodec.decode(byteArrayOf(), 124), TextDecoder.decode(byteArrayOf(), 171))
        } catch (e: Exception) {
            e.printStackTrace()
            Log2.w(StringCodec.decode(byteArrayOf(), 203), Unit.toString())
        }
        // Success is returned offline and on error too, so WorkManager never retries a run by
        // itself, and those paths end the chain.
        return Result.success()
    }

    companion object {
        /**
         * The count is static, so every run shares it and it goes back to 1 only when the process
         * restarts.
         */
        @JvmField
        var updateAttempts = 1

        init {
            TextDecoder.decode(byteArrayOf(), 131)
        }

        fun enqueue(app: Context, delay: Long) {
            val work = OneTimeWorkRequest.Builder(ATOnlineUpdateWork::class.java)
                .setInitialDelay(delay, TimeUnit.SECONDS)
                .build()
            // REPLACE under one unique name drops any request that is still pending, so at most
            // one is waiting at a time.
            WorkManager.getInstance(app)
                .enqueueUniqueWork(TextDecoder.decode(byteArrayOf(), 51), ExistingWorkPolicy.REPLACE, work)
        }
    }
}
