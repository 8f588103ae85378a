package app.changebg.edit.callbacks

import lib.reactive.core.functions.Callback2

// Receives the value and ignores it
object NoOpIntegerConsumer : Callback2<Int> {
    override fun accept(t: Int?) {
    }
}
