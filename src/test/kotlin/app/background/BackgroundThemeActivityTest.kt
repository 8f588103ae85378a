package app.background

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.download.util.MmkvStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackgroundThemeActivityTest {
    @Test
    fun readsTheItemsItIsGivenAndMarksThePageSeen() {
        val items = arrayListOf<Parcelable>(Bundle(), Bundle())
        // every extra's key is hidden (""): the one key holds the item list
        val intent = Intent(RuntimeEnvironment.getApplication(), BackgroundThemeActivity::class.java)
            .putParcelableArrayListExtra("", items)
        val kv = MmkvStore.instance.kv
        kv.removeValueForKey("") // the store outlives a test; other pages keep a boolean under the same hidden key
        val activity = Robolectric.buildActivity(BackgroundThemeActivity::class.java, intent).setup().get()
        assertEquals(items, activity.items)
        assertEquals(true, kv.decodeBool("", false))
        // the model page's route is hidden: no page is placed
        assertEquals(true, activity.supportFragmentManager.fragments.isEmpty())
    }
}
