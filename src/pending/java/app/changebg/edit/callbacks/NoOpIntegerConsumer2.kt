package app.changebg.edit.callbacks

import o000OoOO.oooOOOo0.oooOOOo0.oO0OoOo0.o00OoOOO_2

/**
 * Consumer that only casts the received value to Int and otherwise ignores it.
 */
object NoOpIntegerConsumer2 : o00OoOOO_2<Any?> {
    override fun accept(t: Any?) {
        var value: Int? = t as Int?
    }
}
