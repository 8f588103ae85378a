/*
 * Builds JunkExecutor instances from fixed four-task lists. Each factory puts a
 * SinglePackageCleaner from the invoker first, followed by three storage loaders. It sets a thread
 * limit chosen by isHighSpeed, attaches the optional listener and constructs the executor from the
 * builder. createCoreClient uses the alternate cleaner with a limit of 2 or 32, and
 * createFullClient uses the default cleaner with a limit of 4 or 64.
 */
package app.feature.junk.engine.task

import app.junk.executor.JunkExecutor
import app.scan.base.ScanTask
import app.apk.scan.SinglePackageCleaner
import app.cache.storage.CacheDirScanner
import app.cache.storage.CacheScanner
import app.cache.storage.DatabaseCacheLoader
import app.cache.storage.DocumentScanner
import app.cache.storage.DocumentTreeScanner
import app.cache.storage.EntryLoader
import support.text.StringDecoder

object AudioVolumeLambda {
    fun createCoreClient(
            invoker: AudioVolumeLambda,
            listener: JunkExecutor.Listener? = null,
            isHighSpeed: Boolean = false
    ): JunkExecutor {
        val tasks = mutableListOf<ScanTask>()
        // For example, isHighSpeed true gives 32, which is passed to setLimit below, and false
        // gives 2.
        val threadCount = if (isHighSpeed) 32 else 2
        val deepTasks = mutableListOf<ScanTask>()
        // This result is discarded; each call creates a new SinglePackageCleaner, so the task
        // added on the next line is a separate instance.
        invoker.getAltInterceptor()
        deepTasks.add(invoker.getAltInterceptor())
        deepTasks.add(EntryLoader())
        deepTasks.add(CacheScanner())
        deepTasks.add(DocumentTreeScanner())
        // Tasks keep insertion order: cleaner, EntryLoader, CacheScanner, DocumentTreeScanner.
        tasks.addAll(deepTasks)
        val builder = JunkExecutor.Builder()
        builder.setLimit(threadCount)
        builder.setItems(tasks)
        builder.listener = listener
        return JunkExecutor(builder)
    }

    fun createFullClient(
            invoker: AudioVolumeLambda,
            listener: JunkExecutor.Listener? = null,
            isHighSpeed: Boolean = false
    ): JunkExecutor {
        val tasks = mutableListOf<ScanTask>()
        val threadCount = if (isHighSpeed) 64 else 4
        val deepTasks = mutableListOf<ScanTask>()
        // This returned cleaner is also discarded; the task list here gets the default cleaner
        // instead.
        invoker.getAltInterceptor()
        deepTasks.add(invoker.getDefaultInterceptor())
        deepTasks.add(DatabaseCacheLoader())
        deepTasks.add(CacheDirScanner())
        deepTasks.add(DocumentScanner())
        tasks.addAll(deepTasks)
        val builder = JunkExecutor.Builder()
        builder.setLimit(threadCount)
        builder.setItems(tasks)
        builder.listener = listener
        return JunkExecutor(builder)
    }

    /**
     * Each call returns a fresh SinglePackageCleaner, so two executors never share one cleaner or
     * its worker field.
     */
    fun getDefaultInterceptor(): ScanTask {
        return SinglePackageCleaner(
                StringDecoder.decode(byteArrayOf(), 196),
                StringDecoder.decode(byteArrayOf(), 100)
        )
    }

    fun getAltInterceptor(): ScanTask {
        return SinglePackageCleaner(
                StringDecoder.decode(byteArrayOf(), 232),
                StringDecoder.decode(byteArrayOf(), 200)
        )
    }
}
