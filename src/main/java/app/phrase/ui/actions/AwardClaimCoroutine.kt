/*
 * Checks one chosen note against a phrase and, if the stats DAO accepts the answer, hands out an
 * award. It updates the counters held in the view model's selected state and saves both halves of
 * that state. It then tells the phrase helper the award amount and type and shows the award. If
 * the DAO rejects the answer, it shows a toast instead.
 */
package app.phrase.ui.actions

import androidx.fragment.app.FragmentActivity

import app.counter.state.AmountController
import com.mc.cpyr.lib_common.dialog.GameAwardType
import app.model3.NamedValue
import app.model3.Note
import app.strings.ByteStringDecoder
import app.debug.EventDispatcher

class AwardClaimCoroutine(
    private val viewModel: PhraseViewModel,
    private val phrase: NamedValue,
    private val selection: Note,
    private val activity: FragmentActivity
) {

    suspend fun run() {
        // This DAO verdict only decides whether any award happens. Whether the award is gold is
        // decided on its own, by comparing the phrase name with the selected text.
        val result = viewModel.repository.statsDao().checkAnswer(phrase.name, selection.text)
        if (result) {
            val isCorrect = phrase.name == selection.text
            val currentState = viewModel.selectedPhraseState.value
            if (currentState != null) {
                val cacheStats = currentState.left
                // Every accepted answer adds one hit and one major. A correct one also adds
                // misses, evictions and minor.
                cacheStats.hits++
                if (isCorrect) {
                    cacheStats.misses++
                    cacheStats.evictions++
                }
                val appVersion = currentState.right
                appVersion.major++
                if (isCorrect) {
                    appVersion.minor++
                }
                viewModel.repository.statsDao().saveCacheStats(currentState.left)
                viewModel.repository.statsDao().saveVersion(currentState.right)
                // The updated state is written back only after both DAO saves have been issued.
                viewModel.selectedPhraseState.value = currentState
            }
            if (!isCorrect) {
                EventDispatcher.trackScreen(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 159))
            }

            val phraseHelper = viewModel.phraseHelperLazy.value
            val stateVal = viewModel.selectedPhraseState.value
            // Remaining is capacity minus the hits after the increment: capacity 10 with hits 7
            // gives 3. A null state gives 0, which forces an amount of 0.0f.
            val remaining = stateVal?.let {
                val stats = it.left
                stats.capacity - stats.hits
            } ?: 0
            val amount = if (isCorrect && remaining > 0) {
                AmountController.ensureModel().computeStep(false)
            } else 0.0f
            // A correct answer with no remaining capacity still gets GOLD, but with a zero amount.
            val type = if (isCorrect) GameAwardType.GOLD else GameAwardType.GIFTBAG
            phraseHelper.awardType = type
            phraseHelper.viewModel?.onAwardReceived(amount, remaining, type)
            phraseHelper.showAward(amount, activity)
        } else {
            viewModel.showToast(ByteStringDecoder.decode(byteArrayOf(), 193))
        }
        // Runs after either branch, so loading is reset for accepted and rejected answers alike.
        viewModel.isLoading = false
    }
}
