package app.common.android.arch.lifecycle.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Lifecycle.addObserver under the name that the charge-lock page calls it by. */
fun Lifecycle.addLifecycleObserver(observer: LifecycleObserver) = addObserver(observer)
