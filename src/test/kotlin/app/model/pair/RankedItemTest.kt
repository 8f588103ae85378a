/*
 * Checks RankedItem ordering by its fourth argument. compareTo must give opposite signs when its
 * two negative operands are swapped, and sorting puts non-negative values in rising order (0, then
 * 2) before negative ones, with -1 ahead of -2.
 */
package app.model.pair

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RankedItemTest {
    @Test
    fun twoNegativePrioritiesCompareConsistentlyAndSortAfterTheOthers() {
        val a = RankedItem(1, "a", "A", -1)
        val b = RankedItem(2, "b", "B", -2)
        val c = RankedItem(3, "c", "C", 2)
        val d = RankedItem(4, "d", "D", 0)
        assertEquals(-Integer.signum(b.compareTo(a)), Integer.signum(a.compareTo(b)))
        assertEquals(listOf(d, c, a, b), listOf(a, c, b, d).sorted())
    }
}
