/*
 * Checks that FragmentPermissions.requestPermissions calls back only when all requested
 * permissions are already granted, passing the requested list. The shadow application grants
 * CAMERA alone. Two requests then run in turn and share one list of callback results.
 */
package app.download.util

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FragmentPermissionsTest {
    @Test
    fun theCallbackHearsOnlyWhenEveryPermissionAskedIsGranted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment synchronously, so it is added before requestPermissions
        // runs.
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        val heard = mutableListOf<List<String>>()

        FragmentPermissions.requestPermissions(fragment, Manifest.permission.CAMERA) { heard += it }
        assertEquals(listOf(listOf(Manifest.permission.CAMERA)), heard)

        // RECORD_AUDIO was never granted, so this request must add no second entry and the list
        // keeps only the earlier CAMERA call.
        FragmentPermissions.requestPermissions(fragment, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO) { heard += it }
        assertEquals(1, heard.size)
    }
}
