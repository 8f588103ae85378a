package common.state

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

    /** Sets it from any thread (posted to the main thread). */
    fun emit(v: T) = postValue(v)

    fun post(v: T) = postValue(v)
}
