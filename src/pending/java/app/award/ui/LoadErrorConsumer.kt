package app.award.ui

import app.settings.model.SyncSettings
import app.strings.ByteStringDecoder
import o000OoOO.oooOOOo0.oooOOOo0.oO0OoOo0.o00OoOOO_2
import oooO00o0.o0ooOOo.oooOOOo0

class LoadErrorConsumer<T>(private val viewModel:AwardViewModel) : o00OoOOO_2<T> {
    override fun accept(data: T) {
        val throwable = data as Throwable?
        viewModel.result = SyncSettings()
        viewModel.amount =  viewModel.result.pageSize
        viewModel.loading.oOooo00(viewModel.result.canLoadMore)
        viewModel.message.oOooo00(oooOOOo0.oO0o0o00(byteArrayOf(), 100) +  viewModel.amount + "")
        AwardViewModel.createLogger(viewModel).error(ByteStringDecoder.decode(byteArrayOf(), 51) + throwable!!.message)
    }
}
