package app.clean.core.junk

import app.cache3.ScopeHelper
import app.db.functional.ItemPage
import app.junk.executor.JunkExecutor
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.Job

/**
 * The clean home header's scan (CleanHeaderFragment): runs [executor]'s scan to its end; the executor posts each step
 * to its queue, which the header observes. [page] is the page the loader handed over, [onPage] gets the page the scan
 * filled.
 */
class JunkPageTask(val executor: JunkExecutor, val page: ItemPage?, private val onPage: Consumer<ItemPage>?) {
    suspend fun run() {
        executor.scanInSuspend().payload?.let { onPage?.accept(it) }
    }
}

/** Runs [task] in the app's main scope, so the scan goes on while the page that started it is gone. */
fun ScopeHelper.bindJunkExecutorToHostScope(task: JunkPageTask): Job = launch { task.run() }
