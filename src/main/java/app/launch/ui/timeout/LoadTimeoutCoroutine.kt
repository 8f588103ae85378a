/*
 * Drives the splash progress. loadTimeout posts elapsed time as a percentage into
 * TimeoutViewModel.progress every 100 ms until timeoutMillis has passed. LoadTimeoutCoroutine
 * wraps that loop as a suspend lambda.
 */
package app.launch.ui.timeout

import kotlinx.coroutines.delay

/** 加载超时协程 */
suspend fun loadTimeout(viewModel: TimeoutViewModel, timeoutMillis: Long) {
    val start = System.currentTimeMillis()
    delay(100)
    while (true) {
        val time = System.currentTimeMillis() - start
        if (time >= timeoutMillis) {
            break
        }
        // For example, 1500 ms elapsed of 3000 gives 50f; the loop breaks before 100 is ever
        // posted, and a zero timeout breaks before dividing.
        val progress = time * 100f / timeoutMillis
        // LiveData's value setter must be called on the main thread, so this coroutine has to run
        // on the main dispatcher.
        viewModel.progress.value = progress
        delay(100)
    }
}

/** The countdown as a task for ScopeLauncher (the splash's form). */
class LoadTimeoutCoroutine(
    private val viewModel: TimeoutViewModel,
    private val timeoutMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() = loadTimeout(viewModel, timeoutMillis)
}
