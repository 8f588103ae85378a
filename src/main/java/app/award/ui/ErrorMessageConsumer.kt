/*
 * Logs a failure: the received value must be a Throwable, and its message is appended to a decoded
 * prefix.
 */
package app.award.ui

import io.reactivex.rxjava3.functions.Consumer
import oooO00o0.o0ooOOo.oooOOOo0

class ErrorMessageConsumer<T : Any>(private val viewModel:AwardViewModel) : Consumer<T> {
    override fun accept(data: T) {
        val throwable = data as Throwable?
        AwardViewModel.createLogger(viewModel).error(oooOOOo0.oO0o0o00(byteArrayOf(), 124) + throwable!!.message)
    }
}
