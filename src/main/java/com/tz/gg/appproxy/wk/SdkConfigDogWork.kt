/*
 * A WorkManager worker that, when SdkConfigCenter is enabled, checks whether the open, entry and
 * SDK configurations are present and asks ConfigFetchScheduler to fetch each missing one with its
 * own delay. It reports success, prunes finished work records and schedules its own next run, so
 * it keeps repeating itself.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.app.open.config.core.OpenConfigManager
import com.google.common.util.concurrent.ListenableFuture
import com.sdk.config.core.SdkConfigCenter
import com.sdk.config.core.entry.EntryConfigStore
import com.sdk.config.core.schedule.ConfigFetchScheduler
import app.core.log.Log2.Logger as EventLogs
import app.core.log.Log2.Logger.EventRegistry
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * SDK配置下载扫描器
 */
class SdkConfigDogWork(
  context: Context, workerParameters: WorkerParameters
) : ListenableWorker(context, workerParameters) {
  
  companion object {
    /**
     * 任务标记
     */
    @JvmField
    val TAG: String = run {
      // 逐字节还原标记字符串
      val bytes = byteArrayOf()
      // The first byte is restored last, against a fixed constant, because each later byte is
      // XORed with the byte before it while that byte is still encoded.
      if (bytes.isNotEmpty()) {
      for (i in bytes.size - 1 downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
      }
      bytes[0] = (150.toByte().toInt() xor bytes[0].toInt()).toByte()
      }
      String(bytes, Charsets.UTF_8)
    }
    
    /**
     * 日志
     */
    @JvmField
    val LOG_TAG: String = o00OoOOO.o0OooooO.ooooO0oO.oooOOOo0.oooOOOo0.oOoOOO0o(
      byteArrayOf(), 28, StringBuilder(), TAG
    )
    
    /**
     * Each call creates a fresh logger under LOG_TAG rather than caching one.
     */
    private fun eventLogger(): EventRegistry = EventLogs.create(LOG_TAG)
    
  }
  
  override fun startWork(): ListenableFuture<Result> {
    // The coroutine runs on GlobalScope, so startWork returns the future at once and the checks
    // complete it later.
    return CallbackToFutureAdapter.getFuture<Result> { completer ->
      GlobalScope.launch {
        // 检查各项SDK配置是否已拉取
        if (SdkConfigCenter.enabled) {
          // A null config means it has not been fetched yet, so it is fetched with delay 0.
          val openConfig = OpenConfigManager.getInstance().getConfig()
          if (openConfig == null) {
            // 配置尚未拉取，立即拉取
            eventLogger().warn(TAG + o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(
              byteArrayOf(), 21
            ))
            ConfigFetchScheduler.fetchOpenConfig(0L)
          } else {
            eventLogger().info(TAG + oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
              byteArrayOf(), 218
            ))
          }
          
          // The three checks are independent, and each missing config gets its own delay (0, 3 and
          // 1).
          if (EntryConfigStore.getEntry() == null) {
            ConfigFetchScheduler.fetchEntryConfig(3L)
            eventLogger().info(
              o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(
                byteArrayOf(), 215
              )
            )
          }
          
          if (SdkConfigCenter.getSdkConfig() == null) {
            ConfigFetchScheduler.fetchSdkConfig(1L)
            eventLogger().info(
              oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(
                byteArrayOf(), 158
              )
            )
          }
        }
        
        // Success is reported even when SdkConfigCenter is disabled and nothing was checked.
        completer.set(Result.success())
        
        // 清理已结束的任务记录
        WorkManager.getInstance(applicationContext).pruneWork()
        // Each run schedules the next one with delay 15, which keeps the checks repeating.
        ConfigFetchScheduler.scheduleDogWork(15L)
      }
      
    }
  }
}
