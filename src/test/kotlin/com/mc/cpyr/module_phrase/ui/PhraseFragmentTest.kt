/*
 * Builds word-cross boards from a fake phrase source and checks both the board layout and the
 * page's answer handling. Phrases plays back a fixed list of drawn phrases and fixed option words,
 * Repository hands it to PhraseBoardBuilder, and board runs the suspending build on the test
 * thread. Page tests open the phrase route in the container, push a board straight into the view
 * model's state and tap an option by its text. They then look for the reward or gift dialog among
 * the activity's fragments.
 */
package com.mc.cpyr.module_phrase.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache.dao3.PhraseDataSource
import app.data.model.PhraseInfo
import app.model3.Section
import app.phrase.repository.PhraseBoardBuilder
import app.phrase.repository.PhraseRepository
import app.redpacket.dialog.GiftBigDialog
import app.redpacket.dialog.RewardDialogFragment
import app.ui.container.ContainerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {
    /** The phrases a board is made of: the drawn phrase, the crossing one and the other options. */
    private class Phrases(private val current: List<PhraseInfo?>) : PhraseDataSource {
        /**
         * Counts calls to getCurrentPhrase, choosing which entry of current answers next.
         */
        private var draws = 0
        /**
         * The index is capped at the last entry, so once the list runs out the last phrase
         * repeats; with [null, P] the calls give null, then P, then P.
         */
        override fun getCurrentPhrase() = current[minOf(draws++, current.size - 1)]
        /**
         * The crossing phrase is the category text repeated four times.
         */
        override fun findRandomPhrase(category: String, difficulty: String) = phrase(category.repeat(4))
        /**
         * At most three fixed option words, cut to the builder's limit.
         */
        override fun listSuggestions(category: String, limit: Int) = listOf("甲", "乙", "丙").take(limit)
        /**
         * These lookups return nothing, so the board is built only from the draws and suggestions
         * above.
         */
        override fun findPhrase(pinyin: String, source: String) = null
        override fun findPhraseByPinyin(pinyin: String, category: String) = null
        override fun findPhraseByExplanation(explanation: String, category: String) = null
        override fun listMeanings(phrase: String, limit: Int) = emptyList<String>()
        override fun listPinyinOptions(pinyin: String, limit: Int) = emptyList<String>()
        override fun listExamples(phrase: String, limit: Int) = emptyList<String>()
    }

    /**
     * Overriding phraseDao makes the repository read only from the fake source.
     */
    private class Repository(val dao: Phrases) : PhraseRepository() {
        override fun phraseDao() = dao
    }

    /**
     * runBlocking waits for the suspending build, so the returned Section is complete.
     */
    private fun board(vararg current: PhraseInfo?): Section = runBlocking { PhraseBoardBuilder(Repository(Phrases(current.toList()))).build() }

    /**
     * Advances the main looper by half a second, enough for the tests' posted work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun openPage(): PhraseFragment {
        app.counter.state.emptyBalance()
        val intent = Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
            .putExtra("", "/phrase/new") // the container's extra key is hidden ("")
        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        idle()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as PhraseFragment
    }

    /** Shows [section] on the page and taps the option whose text is [answer]. */
    private fun answer(page: PhraseFragment, section: Section, answer: String) {
        // Setting the state directly skips the page's own board load, which fails in the first
        // test.
        page.viewModel.phrasesState.value = section
        val options = page.getBinding().phraseRecyclerView
        options.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        options.layout(0, 0, 480, 400)
        // In a 480×400 layout every option is laid out from position 0, so a child's index equals
        // its item index; an unknown answer gives -1, and getChildAt then returns null and the
        // click throws.
        options.getChildAt(section.items.indexOfFirst { it.text == answer }).performClick()
        idle()
    }

    private fun dialogs(page: PhraseFragment) = page.requireActivity().supportFragmentManager.fragments

    @Test
    fun thePageOpensAndItsBoardStopsAtTheDatabaseWhoseNameIsHidden() {
        val page = openPage()
        assertNotNull(page.getBinding().toolbar)
        assertNull(page.viewModel.phrasesState.value)
        assertNull(page.getBinding().optionRecyclerView.adapter)
        // Room refuses the database's hidden (empty) name: the page's error observer shows the message
        assertTrue(ShadowToast.getTextOfLatestToast().contains("name"))
    }

    @Test
    fun aBoardCrossesTwoPhrasesAtItsBlankCellAndOffersItsWordAmongFourOptions() {
        // the first draw finds no phrase and is made again
        val section = board(null, phrase("一心一意"))
        // section.end is the blank's row, so the target is the vertical phrase's character there;
        // end = 1 gives "心".
        val target = "一心一意"[section.end].toString()
        assertEquals(target, section.title)
        // A 4×4 grid stored row by row, so a cell sits at row * 4 + column.
        assertEquals(16, section.entries.size)
        for (row in 0..3) for (column in 0..3) {
            val cell = section.entries[row * 4 + column]
            val expected = when {
                // The drawn phrase runs down column start, one character per row.
                column == section.start -> "一心一意"[row].toString()
                // The test expects every other cell in row end to carry the target character.
                row == section.end -> target
                else -> null
            }
            assertEquals(expected, cell.name)
            // The only enabled cell is the blank where the row and column meet.
            assertEquals(row == section.end && column == section.start, cell.enabled)
        }
        // Both sides are sorted, so only the set of four options is checked, not their order.
        assertEquals(listOf("丙", "乙", "甲", target).sorted(), section.items.map { it.text }.sorted())
    }

    @Test
    fun theRightOptionFillsTheBlankCellAndTheGoldAwardFollows() {
        val page = openPage()
        val section = board(phrase("一心一意"))
        answer(page, section, section.title)
        // The tapped option's text lands in the blank cell's label.
        assertEquals(section.title, section.entries[section.end * 4 + section.start].label)
        // The loading flag is expected to be cleared once the answer is handled.
        assertEquals(false, page.viewModel.isLoading)
        assertEquals(1, dialogs(page).count { it is RewardDialogFragment })
    }

    @Test
    fun aWrongOptionGivesTheGiftBagInstead() {
        val page = openPage()
        val section = board(phrase("一心一意"))
        answer(page, section, "甲")
        // A wrong option is still written into the blank cell.
        assertEquals("甲", section.entries[section.end * 4 + section.start].label)
        assertEquals(0, dialogs(page).count { it is RewardDialogFragment })
        assertEquals(1, dialogs(page).count { it is GiftBigDialog })
    }

    private companion object {
        /**
         * Every phrase has id 1 and differs only in its text; the other fields stay empty or null.
         */
        fun phrase(text: String) = PhraseInfo(1L, text, "", "", "", "", null)
    }
}
