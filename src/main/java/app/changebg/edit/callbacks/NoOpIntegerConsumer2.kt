package app.changebg.edit.callbacks

import io.reactivex.rxjava3.functions.Consumer

/**
 * Consumer that only casts the received value to Int and otherwise ignores it.
 */
object NoOpIntegerConsumer2 : Consumer<Any> {
    override fun accept(t: Any) {
        var value: Int? = t as Int?
    }
}
