/*
 * Loads knowledge for a CalendarViewModel by collecting the repository's result flow. Each result
 * clears the loading flag, and results are logged.
 */
package app.calendar.model

import app.calendar.main.data.repository.DataResult
import app.download.util.Logger
import kotlinx.coroutines.flow.collectLatest

class CalendarLoadLambda(val viewModel: CalendarViewModel) {

    /**
     * Suspends until the flow completes. collectLatest cancels an unfinished block when a newer
     * value arrives, but this block never suspends, so every result is handled fully.
     */
    suspend operator fun invoke() {
        val repository = viewModel.repository
        var result =
            repository.loadKnowledge()
        // Every emitted result ends loading; a success publishes the knowledge entry
        result.collectLatest {
            viewModel.isLoading.setValue(false)
            if (it is DataResult.Failure) {
                Logger.e("${it.errorMessage}")
            }
            if (it is DataResult.Success) {
                var value = it.data
                Logger.d("$value")
                viewModel.mKnowledge.postValue(value)
            }

        }

    }

}
