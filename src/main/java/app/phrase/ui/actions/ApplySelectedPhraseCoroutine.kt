/*
 * Saves the pair's left value to cache stats, then publishes the pair as the selected phrase.
 */
package app.phrase.ui.actions

import app.model3.Pair2

suspend fun applySelectedPhrase(viewModel: PhraseViewModel, pair: Pair2) {
    viewModel.repository.statsDao().saveCacheStats(pair.left)
    viewModel.selectedPhraseState.value = pair
}
