// Stand-in for androidx.work.CoroutineWorker (work-runtime-ktx, which no reachable registry serves): a
// ListenableWorker whose suspending doWork() runs in a coroutine and completes the work's future.
package androidx.work

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result

    override fun startWork(): ListenableFuture<Result> = CallbackToFutureAdapter.getFuture { completer ->
        CoroutineScope(Dispatchers.Default).launch {
            try {
                completer.set(doWork())
            } catch (t: Throwable) {
                completer.setException(t)
            }
        }
    }
}
