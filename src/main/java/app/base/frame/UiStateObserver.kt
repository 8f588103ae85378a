/*
 * Turns each UiState change into loading-indicator and message calls on the owning fragment.
 */
package app.base.frame

import androidx.lifecycle.Observer
import app.download.util.Logger

/**
 * Observes [UiState] changes, toggles loading and logs and shows errors.
 */
class UiStateObserver<T>(val owner: BaseDialogFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Throws ClassCastException if the value is not a UiState.
        val uiState = value as UiState
        when (uiState) {
            UiLoading -> owner.showLoading()
            UiDone -> owner.hideLoading()
            is UiError -> {
                owner.hideLoading()
                // With a null message the error only hides the loading indicator.
                uiState.message?.let { message ->
                    Logger
                        .getLogger(owner.javaClass.simpleName)
                        .log(message)
                    owner.showInfoToast(message)
                }
            }
        }
    }
}
