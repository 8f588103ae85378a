/*
 * Checks, inside a WorkManager job, whether the online configuration is stale and, if it is, asks
 * RemoteConfigManager to refresh it. startWork passes the ConfigUpdateAction resolver to
 * CallbackToFutureAdapter. Its attachCompleter runs the check on an IO coroutine and then resolves
 * the future. The check compares the time since entryProvider.fetchTime() with a four-hour or
 * one-hour limit, or updates at once when no entry exists. Every run that reaches the end marks
 * success and asks WorkScheduler to queue the next run.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import app.debug.AppProxy
import app.config.RemoteConfigManager
import app.config.RemoteConfigManager as SearchPresenter
import app.work.scheduler.WorkScheduler
import app.core.log.Log2 as LogFactory
import com.strings.text.builder.StringAppender
import support.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import text.cipher.StringCipher
import java.util.concurrent.TimeUnit
import kotlin.math.abs

//定期检查在线配置，超过间隔时间则更新
class OlCfgUpdateWork(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {

    /**
     * The returned future completes only when the coroutine launched by ConfigUpdateAction calls
     * completer.set. This method does not wait for it.
     */
    override fun startWork(): ListenableFuture<Result> {
        return CallbackToFutureAdapter.getFuture(ConfigUpdateAction)
    }

    /**
     * A singleton shared by every startWork call. It keeps no per-run state, because needUpdate is
     * local to each launched coroutine.
     */
    object ConfigUpdateAction : CallbackToFutureAdapter.Resolver<Result> {
        /**
         * Returns as soon as the coroutine is launched. The adapter uses the returned logTag as
         * the future's debug label.
         */
        override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Result>): Any {
            GlobalScope.launch(Dispatchers.IO) {
                logger.log(byteArrayOf().let { bs ->
                    if (bs.isNotEmpty()) {
                    for (i in 16 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (242 xor bs[0].toInt()).toByte()
                    }
                    String(bs, Charsets.UTF_8)
                })
                // When AppProxy is not initialized, the whole check is skipped, but the work still
                // reports success and reschedules below.
                if (AppProxy.initialized) {
                    var needUpdate = false
                    val entryProvider = SearchPresenter.entryProvider
                    val fetchTime = entryProvider.fetchTime()
                    val timeOffset = System.currentTimeMillis() - fetchTime
                    // Because the value is absolute, a fetch time ahead of the clock also counts
                    // as elapsed. For example, a fetch at 13:00 with the clock at 12:00 gives
                    // 3,600,000, which reaches the one-hour limit.
                    abs(timeOffset).let {
                        // Only this storage key uses the four-hour limit, and for it a missing
                        // entry does not force an update.
                        val useLongInterval = entryProvider.storageKey() == StringDecoder.decode(byteArrayOf(), 161)
                        if (useLongInterval) {
                            //每4小时更新一次
                            if (it >= fourHoursMillis) {
                                needUpdate = true
                            } else {
                                logger.warn("${StringDecoder.decode(byteArrayOf(), 88)}$it${StringDecoder.decode(byteArrayOf(), 190)}$fourHoursMillis)")
                            }
                        } else {
                            // A null entry forces an update, however recently fetchTime says a
                            // fetch happened.
                            if (RemoteConfigManager.instance.getEntry() == null) {
                                //没有数据时马上更新
                                needUpdate = true
                            } else {
                                //指定间隔更新
                                if (it >= hourMillis) {
                                    needUpdate = true
                                } else {
                                    logger.warn(StringBuilder()
                                        .append(StringDecoder.decode(byteArrayOf(), 9))
                                        .append(byteArrayOf().let { bs ->
                                            if (bs.isNotEmpty()) {
                                            for (i in 7 downTo 1) {
                                                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                            }
                                            bs[0] = (97 xor bs[0].toInt()).toByte()
                                            }
                                            String(bs, Charsets.UTF_8)
                                        })
                                        .append(StringCipher.decode(byteArrayOf(), 159))
                                        .append(it).append(StringDecoder.decode(byteArrayOf(), 212))
                                        .append(hourMillis).append(')').toString())
                                }
                            }
                        }
                        // At most one of the branches above sets needUpdate. Otherwise only a
                        // warning carrying the elapsed value and the limit is logged.
                        if (needUpdate) {
                            logger.warn(byteArrayOf().let { bs ->
                                if (bs.isNotEmpty()) {
                                for (i in 11 downTo 1) {
                                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                }
                                bs[0] = (bs[0].toInt() xor 139).toByte()
                                }
                                String(bs, Charsets.UTF_8)
                            })
                            RemoteConfigManager.instance.update(false)
                        }
                    }
                }
                // Success is reported whether or not an update was requested, so WorkManager does
                // not retry this run. The next run is then queued through WorkScheduler with
                // 7200L, in whatever unit that scheduler uses.
                completer.set(Result.success())
                //安排下一次配置更新
                WorkScheduler.scheduleOlCfgUpdate(7200L)
            }

            return logTag
        }
    }

    companion object {
        private val logTag = byteArrayOf().let { bs ->
            if (bs.isNotEmpty()) {
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (201 xor bs[0].toInt()).toByte()
            }
            String(bs, Charsets.UTF_8)
        }
        /**
         * Depends on logTag being built first, which holds because companion properties initialize
         * in declaration order.
         */
        private val loggerTag = StringAppender.appendDecoded(byteArrayOf(), 5, StringBuilder(), logTag)
        /**
         * As a getter, this calls LogFactory.create on every access instead of keeping one logger.
         */
        private val logger get() = LogFactory.create(loggerTag)

        /** The unique work name that WorkScheduler queues this worker under. */
        val TAG: String get() = logTag

        /**
         * 3,600,000 ms, the limit when an entry already exists.
         */
        private val hourMillis = TimeUnit.MINUTES.toMillis(60)
        /**
         * 14,400,000 ms, used only for the storage key matched in the check.
         */
        private val fourHoursMillis = TimeUnit.HOURS.toMillis(4)

    }
}
