/*
 * Writes a SceneStatus to a Parcel, including flagged and iconRes set after construction, then
 * reads it back through CREATOR and compares seven fields in one list.
 */
package app.model.pair

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SceneStatusTest {
    @Test
    fun aStatusKeepsItsFieldsThroughAParcel() {
        val status = SceneStatus(7, 1234L, runningNow = true, isInteraction = true, playingIndex = 2, offsetIndex = 3)
            .apply { flagged = true; iconRes = 5 }
        val parcel = Parcel.obtain()
        status.writeToParcel(parcel, 0)
        // Writing leaves the position at the end of the data, so the parcel must be rewound before
        // CREATOR reads from it.
        parcel.setDataPosition(0)
        val copy = SceneStatus.CREATOR.createFromParcel(parcel)!!
        parcel.recycle()
        assertEquals(listOf(7, 1234L, true, 2, 3, true, 5),
            copy.run { listOf(type, updateTime, runningNow, playingIndex, offsetIndex, flagged, iconRes) })
    }
}
