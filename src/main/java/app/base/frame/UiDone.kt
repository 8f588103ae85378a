package app.base.frame

/**
 * Completion state marker.
 */
object UiDone : UiState()
