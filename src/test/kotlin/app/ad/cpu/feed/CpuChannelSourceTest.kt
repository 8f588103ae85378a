/*
 * Pins the exact channel codes, in order, of the two channel sources: twelve for CpuChannelSource
 * and eight for CpuAdChannelSource. It also checks that neither source serves feed pages, since
 * loadFeed on either ends in IllegalStateException.
 */
package app.ad.cpu.feed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CpuChannelSourceTest {
    @Test
    fun theFullListHasTwelveChannelsAndTheFallbackEight() {
        val full = CpuChannelSource().getChannels().blockingFirst()
        // Codes are compared after toInt, so a non-numeric code throws NumberFormatException and
        // fails the test.
        assertEquals(listOf(1022, 1081, 1043, 1025, 1042, 1080, 1035, 1007, 1012, 1034, 1006, 1068), full.map { it.code.toInt() })
        val fallback = CpuAdChannelSource().getChannels().blockingFirst()
        assertEquals(listOf(1057, 1064, 1060, 1059, 1063, 1066, 1061, 1062), fallback.map { it.code.toInt() })
    }

    @Test
    fun channelListsLoadNoPagesThemselves() {
        // blockingFirst rethrows the stream's runtime error, and runCatching captures it. A page
        // that arrived would leave no exception, and the `is` check would fail.
        assertTrue(runCatching { CpuChannelSource().loadFeed(0, 10).blockingFirst() }.exceptionOrNull() is IllegalStateException)
        assertTrue(runCatching { CpuAdChannelSource().loadFeed(0, 10).blockingFirst() }.exceptionOrNull() is IllegalStateException)
    }
}
