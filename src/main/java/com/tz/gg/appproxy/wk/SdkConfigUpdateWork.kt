/*
 * Runs as a WorkManager worker that refreshes app info when the proxy is initialized, then waits
 * on a background coroutine for the app config state to resolve and schedules the next config
 * update. startWork returns a future from CallbackToFutureAdapter, and that future's completer is
 * resolved inside a GlobalScope coroutine once polling ends. The delay passed to the next schedule
 * depends on whether the config resolved as success and, if not, on whether the config manager
 * already holds a config.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.AppCfgState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.debug.AppProxy
import app.work.scheduler.WorkScheduler
import app.sdk.core.config.manager.ConfigManager
import app.core.log.Log2
import app.util.BundleFactory
import app.util.ByteStrings

class SdkConfigUpdateWork(context: Context, params: WorkerParameters) : ListenableWorker(context, params) {
    companion object {
        @JvmField
        val NAME: String

        @JvmField
        val TAG: String

        /**
         * NAME and TAG are set once, when the companion is first initialized; TAG is built from
         * NAME, so NAME must be assigned first.
         */
        init {
            val bytes = byteArrayOf()
            if (bytes.isNotEmpty()) {
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (122 xor bytes[0].toInt()).toByte()
            }
            NAME = String(bytes, Charsets.UTF_8)
            TAG = BundleFactory.build(byteArrayOf(), 151, StringBuilder(), NAME)
        }

        /**
         * This is a getter, so each use asks Log2 for the logger under TAG instead of caching one.
         */
        private val logger: Log2.Printer get() = Log2.getLogger(TAG)
    }

    override fun startWork(): ListenableFuture<ListenableWorker.Result> {
        // The completer is set only from the coroutine below, so the returned future stays pending
        // until polling finishes.
        return CallbackToFutureAdapter.getFuture<ListenableWorker.Result> { completer ->
            if (AppProxy.initialized) {
                val bytes = byteArrayOf()
                if (bytes.isNotEmpty()) {
                for (i in 20 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (101 xor bytes[0].toInt()).toByte()
                }
                AppProxy.logger().info(String(bytes, Charsets.UTF_8))
                AppProxy.appInfo.refresh()
            }

            // GlobalScope ties this coroutine to neither the worker nor its future, so only the
            // stop checks in the loop end it early.
            GlobalScope.launch {
                delay(10_000L)

                // retry counts the polls left; flag is 1 for failure, 0 for success and -1 while
                // unresolved.
                var retry = 10
                var flag = -1

                // Poll the config state once per second, at most ten times
                while (retry > 0) {
                    delay(1000L)
                    // Leaves on coroutine cancellation or once WorkManager has stopped the worker,
                    // keeping flag at its last value.
                    if (!isActive || isStopped) break
                    val state: AppCfgState = AppProxy.getAppCfgState()
                    // Failure is checked first, so a state that reports both counts as failure.
                    flag = when {
                        state.isFailure -> 1
                        state.isSuccess -> 0
                        else -> -1
                    }
                    // If the third poll succeeds, the loop breaks with retry at 8. Ten unresolved
                    // polls leave retry at 0 and flag at -1, after about 20 seconds in total.
                    if (flag != -1) break
                    retry--
                }

                // Logs the polls left, not the polls used.
                logger.debug(ByteStrings.decode(byteArrayOf(), 69) + retry)

                if (flag == 0) {
                    // The future is completed before logging and rescheduling, so those steps run
                    // after WorkManager already sees success.
                    completer.set(ListenableWorker.Result.success())
                    val bytes = byteArrayOf()
                    if (bytes.isNotEmpty()) {
                    for (i in 21 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (75 xor bytes[0].toInt()).toByte()
                    }
                    logger.info(String(bytes, Charsets.UTF_8))
                    WorkScheduler.scheduleConfigUpdate(3600L)
                } else {
                    completer.set(ListenableWorker.Result.success())
                    val bytes = byteArrayOf()
                    if (bytes.isNotEmpty()) {
                    for (i in 21 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (76 xor bytes[0].toInt()).toByte()
                    }
                    logger.warn(String(bytes, Charsets.UTF_8) + ByteStrings.decode(byteArrayOf(), 144) + flag + ")")

                    // After a failure or no answer, the worker reschedules with 1800 when a config
                    // already exists, and otherwise with 15 so it retries sooner.
                    val retryInterval = if (ConfigManager.getInstance().mmConfig != null) 1800L else 15L
                    WorkScheduler.scheduleConfigUpdate(retryInterval)
                }
            }
        }
    }

    override fun onStopped() {
    }
}
