package app.lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver

/** androidx's full lifecycle observer under the name that BatteryStatusWatcher gives it. */
typealias LifecycleEventListener = DefaultLifecycleObserver
