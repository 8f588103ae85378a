/*
 * Wraps a Boolean lambda as a Callback2 by casting each accepted value to Boolean, so any other
 * type throws.
 */
package app.download.util

import core.callback.api.consumer.Callback2

/**
 * Callback2 -> Function1 适配器
 */
class BooleanCallbackAdapter<T>(@JvmField val callback: (Boolean) -> Unit) : Callback2<T> {
    override fun accept(returnValue: T) {
        callback.invoke(returnValue as Boolean)
    }
}
