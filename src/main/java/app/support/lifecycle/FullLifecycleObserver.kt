package app.support.lifecycle

/** androidx's full lifecycle observer under the name that the card screen gives it. */
typealias FullLifecycleObserver = androidx.lifecycle.DefaultLifecycleObserver
