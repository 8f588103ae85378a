package app.arch.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver

/** androidx's full lifecycle observer under the name that the charge-lock page gives it. */
typealias SimpleLifecycleObserver = DefaultLifecycleObserver
