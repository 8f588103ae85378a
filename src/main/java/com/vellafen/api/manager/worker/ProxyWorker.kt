/*
 * A WorkManager worker that builds a FlagSource from a class name carried in its input data, waits
 * for its flag, applies it and reports the outcome. If the source is still enabled afterwards, the
 * worker schedules its own next run. scheduleDelayed enqueues unique one-time work named after the
 * class, using REPLACE. enqueueOnce cancels the unique work under that same name. Because both use
 * the class name as the work name, each FlagSource class has at most one pending run.
 */
package com.vellafen.api.manager.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.lib.base.common.logger.DefaultLogger
import app.lib.base.common.logging.log
import app.cache3.AppContext
import app.lib.base.runtime.RuntimeLogger
import app.ui.flags.FlagSource
import app.strings.ByteStringDecoder
import java.util.concurrent.TimeUnit
import support.strings.StringDecoder

/**
 * 通用工作器：在 doWork 中启动对应的任务，任务完成后重新调度
 */
class ProxyWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 76)
            StringDecoder.decode(byteArrayOf(), 104)
        }

        /**
         * Logs the class name, then cancels the unique work keyed by that name; it does not
         * enqueue anything.
         */
        fun <T : FlagSource> enqueueOnce(cls: Class<T>) {
            val taskName = cls.name
            DefaultLogger.log(
                ByteStringDecoder.decode(byteArrayOf(), 197),
                StringDecoder.decode(byteArrayOf(), 23) + taskName
            )
            // 取消同名的唯一任务
            val workManager = WorkManager.getInstance(AppContext.instance.application)
            workManager.cancelUniqueWork(taskName)
        }

        /**
         * 启动特定启动器，并且在完成后重新调度
         */
        fun <T : FlagSource> scheduleDelayed(cls: Class<T>, delay: Long) {
            ByteStringDecoder.decode(byteArrayOf(), 232)
            // 定义约束条件
            val constraints = Constraints.Builder()
                .build()

            // The class name is the unique work name, so scheduling the same class again replaces
            // its earlier pending request.
            val taskName = cls.name
            DefaultLogger.log(
                ByteStringDecoder.decode(byteArrayOf(), 228),
                StringDecoder.decode(byteArrayOf(), 137) + taskName +
                    StringDecoder.decode(byteArrayOf(), 59) + delay
            )
            // The class name travels to doWork through the input data, since the worker is created
            // by WorkManager with no other arguments.
            val data: Data = Data.Builder()
                .putString(ByteStringDecoder.decode(byteArrayOf(), 82), taskName)
                .build()

            // 创建一次性任务请求
            val workRequest = OneTimeWorkRequest.Builder(ProxyWorker::class.java)
                .setConstraints(constraints)
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    10000,
                    TimeUnit.SECONDS
                )
                .setInputData(data)
                .build()

            // 使用 WorkManager 进行任务的调度
            WorkManager.getInstance(AppContext.instance.application).enqueueUniqueWork(
                taskName,
                ExistingWorkPolicy.REPLACE,  // 如果任务已经存在，就替换它
                workRequest
            )
        }
    }

    /**
     * Returns success only when awaitFlag yields true. A missing name, a class that is not a
     * FlagSource, a failed cast or any thrown exception all end in failure.
     */
    override suspend fun doWork(): Result {
        var flag: FlagSource? = null
        var result: Result? = null

        try {
            // 通过类名创建 Starter 实例
            val className: String? = inputData.getString(ByteStringDecoder.decode(byteArrayOf(), 107))
            // An absent or empty name returns failure before flag is set, so the finally block
            // does not reschedule.
            if (className == null || className.isEmpty()) {
                DefaultLogger.log(
                    ByteStringDecoder.decode(byteArrayOf(), 53),
                    ByteStringDecoder.decode(byteArrayOf(), 185)
                )
                return Result.failure()
            }
            // 创建启动器
            val clazz = Class.forName(className)
            // The assignability check runs before instantiation, so an unrelated class is never
            // constructed.
            if (!FlagSource::class.java.isAssignableFrom(clazz)) {
                RuntimeLogger.log(
                    StringDecoder.decode(byteArrayOf(), 81),
                    StringDecoder.decode(byteArrayOf(), 181) + clazz +
                        StringDecoder.decode(byteArrayOf(), 186)
                )
                return Result.failure()
            }
            // newInstance needs an accessible no-argument constructor. If it throws, flag stays
            // null and no rescheduling follows.
            val instance = clazz.newInstance()
            flag = instance as? FlagSource
            if (flag == null) {
                DefaultLogger.log(
                    ByteStringDecoder.decode(byteArrayOf(), 43),
                    ByteStringDecoder.decode(byteArrayOf(), 171)
                )
                return Result.failure()
            }
            // 等待启动器的初始化
            val isEnableFlag = flag!!.awaitFlag()
            RuntimeLogger.log(
                ByteStringDecoder.decode(byteArrayOf(), 138),
                ByteStringDecoder.decode(byteArrayOf(), 207) + isEnableFlag
            )

            // 启动器的状态完成
            flag!!.applyFlag(isEnableFlag)

            // 执行完成
            result = if (isEnableFlag) Result.success() else Result.failure()
        } catch (throwable: Throwable) {
            // An exception here leaves result null, so the method returns failure. If flag was
            // already assigned, the finally block still reschedules.
            throwable.printStackTrace()
        } finally {
            // 重新调度
            flag?.let { f ->
                if (f.isEnabled()) {
                    // Delay is in milliseconds. For example, a duration of 60000 schedules the
                    // next run after 60001 ms, and a duration of 0 still gives a 1 ms delay.
                    scheduleDelayed(
                        f::class.java,
                        f.durationFor(f.resolveMode(true)) + 1
                    )
                }
            }
        }
        return result ?: Result.failure()
    }
}
