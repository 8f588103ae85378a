/*
 * Holds two Robolectric tests for face storage. The first records every event that
 * FaceTypeManager.upload sends through EventDispatcher while the manager steps through each
 * FaceType. The second checks that PicturesDirectory lies under the app's external pictures
 * folder.
 */
package face.storage

import android.os.Environment
import app.debug.EventDispatcher
import app.link.router.EventTracker
import com.mc.cpyr.lib_camera.FaceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FaceTypeManagerTest {
    /**
     * Filled by the tracker that the first test registers; each entry pairs an event name with its
     * parameter map.
     */
    private val events = mutableListOf<Pair<String?, Map<String?, String?>?>>()

    @Test
    fun uploadSendsOneEventWithOneEntryForEachPickableTypeAndNoneForTheOthers() {
        EventDispatcher.addListener(object : EventTracker {
            override fun trackScreen(title: String) {}
            override fun trackEvent(eventName: String?, params: Map<String?, String?>?) { events.add(eventName to params) }
        })
        // FaceTypeManager.type is global state, so each pass sets it before upload reads it.
        for (type in FaceType.values()) {
            FaceTypeManager.type = type
            FaceTypeManager.upload("pick")
        }
        // Exactly four events are expected across all types, each named "pick" with a one-entry
        // map; any type beyond those four must send nothing.
        assertEquals(4, events.size)
        assertTrue(events.all { it.first == "pick" && it.second!!.size == 1 })
    }

    @Test
    fun picturesDirectoryIsInsideTheAppsPicturesFolder() {
        // The !! fails the test if the app gets no external pictures directory.
        val base = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
        assertTrue(PicturesDirectory.picturesDir.startsWith(base))
    }
}
