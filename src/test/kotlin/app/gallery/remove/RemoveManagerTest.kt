/*
 * Tests RemoveManager and MediaRemover against a FakeMediaStore. These move a media file into the
 * recycle area under the cache directory and delete its MediaStore row. video() builds a
 * MediaItem2 around a TrackInfo whose artist field holds a real file's path. The tests check the
 * copied files and the deleted ids. They also check how a RecoverableSecurityException from the
 * delete pauses the queue until onActivityResult answers.
 */
package app.gallery.remove

import android.app.Activity
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.RemoteAction
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import app.base.core.AppComponentHolder
import app.db.functional.Consumer2
import app.db.functional.MediaItem2
import app.gallery.FakeMediaStore
import app.gallery.removal.media.MediaRemover
import app.media.model.TrackInfo
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import gallery.task.Task
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoveManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var media: FakeMediaStore

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
        media = FakeMediaStore.install()
    }

    private fun video(id: Long): MediaItem2 {
        // Writing "frames" plus the id into each file lets assertions tell the copies apart.
        val file = File(app.getExternalFilesDir(null), "clip$id.mp4").apply { writeText("frames$id") }
        return MediaItem2(category = TrackInfo(id = id, artist = file.path, duration = 1))
    }

    @Test
    fun movesTheFileIntoTheRecycleAreaAndDeletesItsMediaStoreRow() {
        // The record then goes to GalleryDataBase, whose SQL is hidden: the run ends there
        runCatching { RemoveManager().enqueue(app, mutableListOf(video(42)), Consumer2 {}) }
        // The recycled copy's path is the cache directory path concatenated with the file name.
        assertEquals("frames42", File(app.cacheDir.path + "clip42.mp4").readText())
        assertEquals(listOf(42L), media.deletedIds)
    }

    @Test
    fun waitsForTheUsersConsentAndMovesOnWhenItIsRefused() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // RecoverableSecurityException needs a RemoteAction; its icon, texts and PendingIntent
        // only need to be valid.
        val action = RemoteAction(
            Icon.createWithBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)), "", "",
            PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        )
        // Only the delete of id 1 throws, and before the id is recorded, so deletedIds stays empty
        // while the first item waits for consent.
        media.onDelete = { if (ContentUris.parseId(it) == 1L) throw RecoverableSecurityException(SecurityException(), "", action) }
        val heard = mutableListOf<TrackInfo?>()
        val manager = RemoveManager()

        runCatching { manager.enqueue(activity, mutableListOf(video(1), video(2)), Consumer2 { heard += it }) }
        // The manager started the action's intent sender with request code 100 and has not yet
        // deleted the second item.
        assertEquals(100, shadowOf(activity).lastIntentSenderRequest.requestCode)
        assertEquals(emptyList<Long>(), media.deletedIds)

        // Answering request code 100 with RESULT_CANCELED counts as a refusal. The callback
        // receives null for the refused item, and the queue goes on to delete id 2.
        runCatching { manager.onActivityResult(100, Activity.RESULT_CANCELED) }
        assertEquals(listOf<TrackInfo?>(null), heard)
        assertEquals(listOf(2L), media.deletedIds)
    }

    @Test
    fun aLocalItemWhoseMediaRowCannotBeDeletedIsNotReportedRemoved() {
        // Every delete throws a plain SecurityException, not the recoverable kind, so no consent
        // request is possible.
        media.onDelete = { throw SecurityException() }
        val file = File(app.getExternalFilesDir(null), "local.mp4").apply { writeText("frames") }
        val heard = mutableListOf<RemoveStatus>()
        // A removal reported done would go on to record the item in GalleryDataBase, whose SQL is hidden, and throw there
        assertTrue(MediaRemover(Task.TaskWrapper(TrackInfo(id = 5, artist = file.path, url = null)), app) { heard += it }.run())
        assertEquals(emptyList<RemoveStatus>(), heard)
    }

    @Test
    fun twoVideosOfOneNameInDifferentFoldersKeepTheirOwnRecycledCopies() {
        // Each file is named same.mp4. The first, id 70, is stored as cacheDir + "same.mp4". The
        // second, id 71, finds that name taken and is stored with its id as a prefix:
        // "71same.mp4".
        listOf("first", "second").forEachIndexed { i, folder ->
            val file = File(File(app.getExternalFilesDir(null), folder).apply { mkdirs() }, "same.mp4").apply { writeText(folder) }
            // The removal then records the item in GalleryDataBase, whose SQL is hidden, and throws there
            runCatching { MediaRemover(Task.TaskWrapper(TrackInfo(id = 70L + i, artist = file.path)), app, null).run() }
        }
        assertEquals("first", File(app.cacheDir.path + "same.mp4").readText())
        assertEquals("second", File(app.cacheDir.path + "71same.mp4").readText())
    }
}
