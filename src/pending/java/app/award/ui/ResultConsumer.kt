package app.award.ui

import o000OoOO.oooOOOo0.oooOOOo0.oO0OoOo0.o00OoOOO_2
import app.settings.model.SyncSettings
import oooO00o0.o0ooOOo.oooOOOo0

internal class ResultConsumer<T>(private val viewModel: AwardViewModel) :
    o00OoOOO_2<T> {
    override fun accept(data: T) {
        val t: SyncSettings? = data as SyncSettings?
        if (t != null) {
            viewModel.result = t
            viewModel.amount = viewModel.result.pageSize
            viewModel.loading.oOooo00(viewModel.result.canLoadMore)
            viewModel.message.oOooo00(oooOOOo0.oO0o0o00(byteArrayOf(), 62) + viewModel.amount + "")
        } else {
            viewModel.result = SyncSettings()
            viewModel.amount = viewModel.result.pageSize
            viewModel.loading.oOooo00(viewModel.result.canLoadMore)
            viewModel.message.oOooo00(oooOOOo0.oO0o0o00(byteArrayOf(), 222) + viewModel.amount +
                    "")
        }
    }
}
