/*
 * Queues a one-off SpeedWidgetUpdaterWork with WorkManager under a single unique name, so repeated
 * calls replace a pending update instead of stacking several.
 */
package app.widget.refresh

import android.content.Context
import androidx.work.ExistingWorkPolicy
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit
import vendor.text.EncodedStrings
import androidx.work.OneTimeWorkRequest as OneTimeRequest
import androidx.work.WorkManager as WorkScheduler

object WidgetUpdateScheduler {

    @JvmField
    var enabled = false

    @JvmStatic
    fun schedule(context: Context, delaySeconds: Long) {
        // Calls are ignored until enabled has been set to true.
        if (!enabled) return
        val workRequestBuilder = OneTimeRequest.Builder(SpeedWidgetUpdaterWork::class.java)

        // 如果delay > 0，延迟执行请求
        val workRequest = if (delaySeconds > 0) {
            workRequestBuilder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
                .build()
        } else {
            workRequestBuilder.build()
        }

        // REPLACE cancels a pending request with the same name, so only the latest delay counts;
        // for example a 60-second request still waiting is dropped when a later 5-second one is
        // queued.
        WorkScheduler.getInstance(context).enqueueUniqueWork(
            EncodedStrings.decode(byteArrayOf(), 141),
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }
}
