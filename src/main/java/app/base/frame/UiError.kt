package app.base.frame

/**
 * Error state holder.
 */
class UiError(val message: String?) : UiState()
