/*
 * Checks applyAbsoluteSize, which puts a size span on the given parts of a text.
 */
package app.ui.util

import android.text.style.AbsoluteSizeSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpanHelperTest {
    @Test
    fun sizesEachPartFoundAndStopsAtAMissingOne() {
        // "120" starts after "clean ", so at 6, and ends at 9; "xyz" isn't found, and "now" then
        // gets no span though it is in the text.
        val span = applyAbsoluteSize("clean 120 MB now", arrayOf("120", "xyz", "now"), 18)
        val spans = span.getSpans(0, span.length, AbsoluteSizeSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(6, span.getSpanStart(spans[0]))
        assertEquals(9, span.getSpanEnd(spans[0]))
        assertEquals(18, spans[0].size)
    }
}
