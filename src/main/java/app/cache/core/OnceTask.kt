package app.cache.core

import app.link.router.Callback2
import app.db.functional.Consumer2
import java.util.concurrent.atomic.AtomicBoolean

sealed class OnceTask(
    private val consumer: Consumer2<String>
) : Callback2, Runnable {

    private val started = AtomicBoolean(true)

    open fun emit(key: String) = consumer.accept(key)

    // Runs the task at most once, on the first completion callback.
    override fun onComplete() {
        if (started.compareAndSet(true, false)) {
            run()
        }
    }

    open fun onFinish() {}
}
