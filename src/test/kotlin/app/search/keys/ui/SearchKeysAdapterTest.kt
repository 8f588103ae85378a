/*
 * Creates a SearchKeysAdapter holder against a bare FrameLayout parent and binds one SearchKey.
 * Through the ConfigWrapper binding, it checks that the keyword text is shown and that clicking
 * the row's container passes that same key to the Consumer2 given to the adapter.
 */
package app.search.keys.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import app.db.functional.Consumer2
import app.main.feature.board.databinding.ConfigWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchKeysAdapterTest {
    @Test
    fun aHotWordRowShowsItsWordAndHandsItOnWhenClicked() {
        val clicked = mutableListOf<SearchKey>()
        val adapter = SearchKeysAdapter(Consumer2 { clicked += it })
        val context = RuntimeEnvironment.getApplication()
        val holder = adapter.onCreateViewHolder(LayoutInflater.from(context), FrameLayout(context))
        adapter.onBindViewHolder(holder, SearchKey("word"))
        val binding = (holder as SearchKeysAdapter.SearchKeyViewHolder).binding as ConfigWrapper
        assertEquals("word", binding.keyword.text.toString())
        binding.container.performClick()
        // A list of one entry: a single click must give exactly one call, with an equal key.
        assertEquals(listOf(SearchKey("word")), clicked)
    }
}
