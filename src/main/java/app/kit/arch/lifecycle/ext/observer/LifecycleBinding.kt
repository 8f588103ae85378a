package app.kit.arch.lifecycle.ext.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Makes [observer] follow [lifecycle] (no code in the tree; written from its callers). */
fun bindLifecycle(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)
