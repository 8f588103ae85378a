/*
 * Checks that TimeRange keeps the config list it is given and that the list takes part in
 * equality: two ranges with the same bounds differ when only one has configs.
 */
package app.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeRangeTest {
    @Test
    fun keepsTheConfigsItIsBuiltWith() {
        val configs = listOf(SyncConfig(label = "cache", updatedAt = 10L))
        assertEquals(configs, TimeRange(1L, 2L, configs).configs)
        assertNotEquals(TimeRange(1L, 2L), TimeRange(1L, 2L, configs))
    }
}
