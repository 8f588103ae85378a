/*
 * Checks that RecycledItem equality and hashing follow the record id alone. Two items with id 1
 * that differ in every other constructor argument count as one key, so a set keeps only one of
 * them, and removing either item finds the other.
 */
package app.data.recycled

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecycledItemTest {
    @Test
    fun itemsWithTheSameRecordIdAreOneKeyInHashedCollections() {
        val stored = RecycledItem(1, "/bin/a.jpg", 0, "a.jpg", 0)
        val renamed = RecycledItem(1, "/bin/b.jpg", 5, "b.jpg", 1)
        assertEquals(stored, renamed)
        assertEquals(1, hashSetOf(stored, renamed).size)
        val items = hashSetOf(stored)
        assertTrue(items.remove(renamed))
    }
}
