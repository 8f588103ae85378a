package app.junk.executor

import app.cache3.ScopeHelper
import app.db.functional.ItemPage
import app.db.functional.MediaItem2
import app.feature.junk.engine.task.AudioVolumeLambda

/**
 * Keeps the junk executors of the clean pages by id (the limit their builder set: 1 is the home scan, 2 the
 * WeChat page, 4 the QQ/video page), so that a page can clean what another one scanned.
 */
class CleanerHub {
    val executors = HashMap<Int, JunkExecutor>()

    fun remove(executor: JunkExecutor) {
        executors.remove(executor.limit)
    }

    /** Runs [executor]'s scan to its end and hands the page it found to [onPage] (the scene cards' size count). */
    suspend fun start(executor: JunkExecutor, onPage: (ItemPage) -> Unit) {
        executor.scanInSuspend().payload?.let(onPage)
    }

    /** Cleans [items] through the executor kept under [id]; nothing happens when there is none. */
    fun clean(id: Int, items: List<MediaItem2>) {
        val executor = executors[id] ?: return
        ScopeHelper.launch { executor.cleanInSuspend(items, null, null, null) }
    }

    companion object {
        private val hub by lazy { CleanerHub() }

        @JvmStatic
        fun getInstance(): CleanerHub = hub

        /** The WeChat page's executor (kept under 2). */
        @JvmStatic
        fun createTencentExecutor(listener: JunkExecutor.Listener?): JunkExecutor =
            register(AudioVolumeLambda.createCoreClient(AudioVolumeLambda, listener))

        /** The QQ/video page's executor (kept under 4). */
        @JvmStatic
        fun createCleanerExecutor(listener: JunkExecutor.Listener?): JunkExecutor =
            register(AudioVolumeLambda.createFullClient(AudioVolumeLambda, listener))

        private fun register(executor: JunkExecutor): JunkExecutor {
            hub.executors[executor.limit] = executor
            return executor
        }
    }
}
