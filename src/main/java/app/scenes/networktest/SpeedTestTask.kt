package app.scenes.networktest

import androidx.lifecycle.LifecycleOwner
import app.download.progress.ProgressDownloader
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/** The speed test's download: the model's file is read through, its speed posted as it goes, until it closes. */
class SpeedTestTask(
    private val model: NetworkTestViewModel,
    private val owner: LifecycleOwner,
    completion: Continuation<*>?
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = suspendCoroutine { continuation ->
        val callback = DownloadProgressCallback(
            model.downloadUrl, Ref.LongRef(), System.currentTimeMillis(), continuation, model, owner
        )
        model.downloadManager = ProgressDownloader(model.downloadUrl, callback).also { it.start() }
    }
}
