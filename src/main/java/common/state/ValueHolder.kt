package common.state

import androidx.lifecycle.MutableLiveData

/** A live value: [update] sets it (on the main thread), [current] reads it, observers follow it. */
open class ValueHolder<T>(initial: T? = null) : MutableLiveData<T>() {
    init {
        if (initial != null) value = initial
    }

    fun update(v: T) {
        value = v
    }

    fun current(): T? = value
}
