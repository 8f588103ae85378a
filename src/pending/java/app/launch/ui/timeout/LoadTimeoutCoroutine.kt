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
        val progress = time * 100f / timeoutMillis
        viewModel.progress.value = progress
        delay(100)
    }
}
