package app.net.api

abstract class ValueHolder<T> {

    var value: T? = null
}
