/*
 * Replaces the clean list with a new list of SyncConfig items and marks every item as selected. It
 * recomputes both size sums from each item's updatedAt and publishes the uiState through items.
 */
package app.clean.callback

import app.clean.home.CleanHomeViewModel
import app.model.SyncConfig
import runtime.platform.callbacks.ActionHandler

internal class ReplaceItemsLambda(
    private val presenter: CleanResultObserver,
) : ActionHandler {
    override fun invoke(p1: Any?) {
        val list = p1 as ArrayList<SyncConfig>
        presenter.fragment.run {
            val model = mModel
            // Because entries is a new list, the clear and addAll below never empty the incoming
            // list itself.
            model.uiState.entries = arrayListOf()
            with(model.uiState) {
                // Both sums restart at zero, so repeated calls do not accumulate.
                endMillis = 0L
                startMillis = 0L
            }
            // Every new item counts towards both the total and the selected size.
            list.forEach {
                model.uiState.run {
                    endMillis += it.updatedAt
                    startMillis += it.updatedAt
                }
            }
            with(model) {
                uiState.entries?.clear()
                uiState.entries?.addAll(list)
                items.setValue(model.uiState)
            }
        }
    }
}
