package app.award.ui

import o000OoOO.oooOOOo0.oooOOOo0.oO0OoOo0.o00OoOOO_2
import oooO00o0.o0ooOOo.oooOOOo0

class ErrorMessageConsumer<T>(private val viewModel:AwardViewModel) : o00OoOOO_2<T> {
    override fun accept(data: T) {
        val throwable = data as Throwable?
        AwardViewModel.createLogger(viewModel).error(oooOOOo0.oO0o0o00(byteArrayOf(), 124) + throwable!!.message)
    }
}
