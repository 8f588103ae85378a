/*
 * Handles a failed settings load by falling back to a default SyncSettings, so amount becomes its
 * pageSize and loading its canLoadMore, then posts the amount in message and logs the error's
 * message.
 */
package app.award.ui

import app.settings.model.SyncSettings
import app.strings.ByteStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import oooO00o0.o0ooOOo.oooOOOo0

class LoadErrorConsumer<T : Any>(private val viewModel:AwardViewModel) : Consumer<T> {
    override fun accept(data: T) {
        val throwable = data as Throwable?
        viewModel.result = SyncSettings()
        viewModel.amount =  viewModel.result.pageSize
        viewModel.loading.postValue(viewModel.result.canLoadMore)
        viewModel.message.postValue(oooOOOo0.oO0o0o00(byteArrayOf(), 100) +  viewModel.amount + "")
        AwardViewModel.createLogger(viewModel).error(ByteStringDecoder.decode(byteArrayOf(), 51) + throwable!!.message)
    }
}
