package app.base.frame

/**
 * Loading state marker.
 */
object UiLoading : UiState()
