package common.state

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** A live value: [update] sets it (on the main thread), [current] reads it, observers follow it. */
open class ValueHolder<T> : MutableLiveData<T> {
    constructor() : super()

    /** Starts with [initial]; unlike a later [update], this may run on any thread. */
    constructor(initial: T) : super(initial)

    fun update(v: T) {
        value = v
    }

    /** [update]'s spelling in the config fetch's error handler (ErrorMapper). */
    fun set(v: T) = update(v)

    fun current(): T? = value

    /** Sets it from any thread: at once on the main thread, else posted to it. */
    fun emit(v: T) = if (Looper.myLooper() == Looper.getMainLooper()) update(v) else postValue(v)

    fun post(v: T) = postValue(v)
}
