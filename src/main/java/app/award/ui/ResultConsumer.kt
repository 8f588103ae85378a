/*
 * Applies loaded settings to the view model: result, amount from pageSize and loading from
 * canLoadMore.
 */
package app.award.ui

import io.reactivex.rxjava3.functions.Consumer
import app.settings.model.SyncSettings
import oooO00o0.o0ooOOo.oooOOOo0

internal class ResultConsumer<T : Any>(private val viewModel: AwardViewModel) :
    Consumer<T> {
    override fun accept(data: T) {
        // A null value falls back to a default SyncSettings, with a different message prefix than
        // the success path, so result is always set afterwards.
        val t: SyncSettings? = data as SyncSettings?
        if (t != null) {
            viewModel.result = t
            viewModel.amount = viewModel.result.pageSize
            viewModel.loading.postValue(viewModel.result.canLoadMore)
            viewModel.message.postValue(oooOOOo0.oO0o0o00(byteArrayOf(), 62) + viewModel.amount + "")
        } else {
            viewModel.result = SyncSettings()
            viewModel.amount = viewModel.result.pageSize
            viewModel.loading.postValue(viewModel.result.canLoadMore)
            viewModel.message.postValue(oooOOOo0.oO0o0o00(byteArrayOf(), 222) + viewModel.amount +
                    "")
        }
    }
}
