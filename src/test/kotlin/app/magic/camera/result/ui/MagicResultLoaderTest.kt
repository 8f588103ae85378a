/*
 * Checks the tile lists that MagicResultLoader.buildResultList builds for each face effect,
 * compared through each tile's timestamp.
 */
package app.magic.camera.result.ui

import android.graphics.Bitmap
import app.contact.parcel.FaceCrop
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MagicResultLoaderTest {
    /**
     * Only the bitmap and the effect type of the FaceCrop are filled in.
     */
    private fun tiles(type: FaceType, bitmap: Bitmap?) = MagicResultLoader.buildResultList(FaceCrop(null, bitmap, null, type))

    @Test
    fun ageingShowsThePhotoThenFourAgesWithTheFirstAgePreselected() {
        val photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        val list = tiles(FaceType.AGE_CHANGE, photo)
        // The first tile carries the photo as both its bitmap and its result image; four ages
        // follow, 80 down to 50, and the first of them is the flipped one.
        assertEquals(listOf(0L, 80L, 70L, 60L, 50L), list.map { it.timestamp })
        assertSame(photo, list[0].bitmap)
        assertSame(photo, list[0].result!!.image)
        assertTrue(list[1].flipped)
    }

    @Test
    fun eachEffectHasItsTilesOnPlaceholdersAndOnlyThePickableOnesHaveAny() {
        assertEquals(listOf(10L, 10L, 20L, 30L), tiles(FaceType.BACK_CHILDHOOD, null).map { it.timestamp })
        assertEquals(listOf(0L, 50L), tiles(FaceType.CARTOON, null).map { it.timestamp })
        assertEquals(listOf(-1L, 1L, 0L), tiles(FaceType.SWAP_GENDER, null).map { it.timestamp })
        // MALE gives no tiles, and a null crop gives an empty list rather than an error.
        assertTrue(tiles(FaceType.MALE, null).isEmpty())
        assertTrue(MagicResultLoader.buildResultList(null).isEmpty())
    }

}
