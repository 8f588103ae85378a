package app.link.router

import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Consumer

/** A thread-safe list of listeners, each handed in turn to a consumer. */
class SyncMap<T> {
    private val items = CopyOnWriteArrayList<T>()

    fun add(item: T) {
        items.add(item)
    }

    fun remove(item: T) {
        items.remove(item)
    }

    fun forEach(action: Consumer<in T>) {
        for (item in items) action.accept(item)
    }

    fun dispatch(action: Consumer<in T>) = forEach(action)
}
