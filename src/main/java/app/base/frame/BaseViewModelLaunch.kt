package app.base.frame

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] while publishing loading, done and error states to [uiState].
 * A cancellation ends the loading (done) and is handed to [onError] instead of being published as an error.
 */
suspend fun CoroutineScope.tLaunch(
    uiState: FrameController,
    block: suspend CoroutineScope.() -> Unit,
    onError: ((Throwable) -> Unit)? = null,
) {
    try {
        uiState.observers.setValue(UiLoading)
        block()
        uiState.observers.setValue(UiDone)
    } catch (throwable: Exception) {
        if (throwable is CancellationException) {
            uiState.observers.setValue(UiDone)
            onError?.invoke(throwable)
        } else {
            uiState.observers.setValue(UiError(throwable.message))
        }
    }
}
