/*
 * Shows the consent dialog through PermissionRequester.showPermissionFragment on a fresh activity
 * and checks its title and what its buttons pass to the callback: true after accept, nothing for
 * three declines and false on the fourth.
 */
package app.welcome.confirm

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.cache2.SettingsStore
import app.db.functional.Consumer2
import app.permission.PermissionRequester
import cn.dsiandroidro.tedctsvoltage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeConfirmDialogTest {
    private val answers = mutableListOf<Boolean>()
    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        // The count is shared across tests, so each test starts it again from 0.
        PermissionRequester.requestCount = 0
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PermissionRequester.showPermissionFragment(activity, Consumer2 { answers += it })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Finds the one DialogFragment the manager holds and looks the view up in its dialog; single
     * throws if there are none or several.
     */
    private fun view(id: Int): View =
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().dialog!!.findViewById(id)

    private fun click(id: Int) {
        view(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theDialogShowsTheAppsNameAsItsTitle() {
        // the title's prefix is hidden (""); the rest is the app's label
        assertEquals(activity.getString(R.string.app_name), (view(R.id.title_view) as TextView).text.toString())
    }

    @Test
    fun acceptRecordsTheOpenTimeAndGoesOn() {
        click(R.id.accept_button)
        assertEquals(listOf(true), answers)
        assertTrue(SettingsStore.instance.getOpenTime() > 0L)
    }

    @Test
    fun declinedConsentIsAskedAgainThenRefused() {
        // The first three declines give the callback no answer; the fourth gives false.
        repeat(3) { click(R.id.cancel_button) }
        assertEquals(listOf<Boolean>(), answers)
        click(R.id.cancel_button)
        assertEquals(listOf(false), answers)
    }
}
