package app.model2

/** The loading state that a BaseViewModel publishes to its screen (the screens only react to a change). */
class LoadingState
