/*
 * Starts WallpaperDetailActivity with a one-item parcelable list and checks that the activity
 * holds that list and adds no fragment.
 */
package app.wallpaper.detail

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailActivityTest {
    @Test
    fun opensWithTheListItIsGivenAndNoPageUnderTheHiddenRoute() {
        val list = arrayListOf<Parcelable>(Bundle())
        // both extras' keys are hidden (""): the list is what the one key holds
        val intent = Intent(RuntimeEnvironment.getApplication(), WallpaperDetailActivity::class.java)
            .putParcelableArrayListExtra("", list)
        val activity = Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).setup().get()
        // The list holds one empty Bundle; the activity's list must equal the one that was put in.
        assertEquals(list, activity.wallpapers)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
