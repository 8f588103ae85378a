package com.base.lib.core.livedata.observer

import androidx.lifecycle.Observer
import app.core.log.Log2

/** Hands each value on to [observer]; an exception there is logged instead of ending the app. */
class SafeObserver<T>(private val observer: Observer<T>) : Observer<T> {
    override fun onChanged(value: T) {
        try {
            observer.onChanged(value)
        } catch (e: Exception) {
            Log2.e(e, "SafeObserver")
        }
    }
}
