/*
 * Requests permissions through PermissionRequester and records every final answer. Robolectric
 * denies a permission until it is granted, so the first camera request answers false and a repeat
 * after granting answers true. An empty request answers true at once.
 */
package app.permission

import android.Manifest
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.db.functional.Consumer2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionRequesterTest {
    /**
     * A field initializer, so each test gets a new activity and no grant carries over from another
     * test.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val answers = mutableListOf<Boolean>()

    private fun request(vararg permissions: String) {
        // The first Consumer2 is a no-op; only the second one's answers are recorded.
        PermissionRequester.requestPermissions(activity, arrayOf(*permissions), Consumer2 { }, Consumer2 { answers += it })
        // Runs main-looper tasks so an answer that is posted rather than given directly is
        // recorded before the assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun permissionRequestAnswersWhetherAllAreGranted() {
        request(Manifest.permission.CAMERA)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        request(Manifest.permission.CAMERA)
        assertEquals(listOf(false, true), answers)
    }

    @Test
    fun nothingToAskGoesOnAtOnce() {
        request()
        assertEquals(listOf(true), answers)
    }
}
