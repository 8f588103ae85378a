package app.base.frame

/**
 * State of a background operation as shown by the UI.
 */
sealed class UiState
