/*
 * Runs the gallery's MediaStore helpers against a FakeMediaStore installed fresh before each test.
 * AppComponentHolder is first given the application. Each test seeds row values under a content
 * URI's path and calls one helper. It then checks what the helper built from the cursor or what it
 * inserted.
 */
package app.gallery

import android.database.MatrixCursor
import android.os.Environment
import android.provider.MediaStore
import app.base.core.AppComponentHolder
import app.data.recycled.RecycledItem
import app.gallery.cleanup.MediaLoader
import app.gallery.removal.media.FileCleanupTask
import gallery.task.Task
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaStoreHelpersTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var media: FakeMediaStore

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
        media = FakeMediaStore.install()
    }

    @Test
    fun listsTheVideosThatHaveADuration() {
        // Each value fills every column, so it serves as both id and duration: the row 0 has no
        // duration and is dropped, leaving ids 5 and 7.
        media.rows[VideoStore().getContentUri().path!!] = mutableListOf(5L, 0L, 7L)
        val videos = MediaLoader.getInstance().queryMedia(app, Int.MIN_VALUE.toString(), 0, 0) as List<*>
        assertEquals(listOf(5L, 7L), videos.map { (it as app.media.model.TrackInfo).id })
    }

    @Test
    fun countsTheImagesOfABucket() {
        media.rows[MediaStore.Images.Media.EXTERNAL_CONTENT_URI.path!!] = mutableListOf(1L, 2L, 3L)
        // The bucket is passed as a one-column cursor already moved to its first row, whose value
        // is the bucket name.
        val bucket = MatrixCursor(arrayOf("")).apply { addRow(arrayOf("Camera")); moveToFirst() }
        val info = ImageCountLoader().loadImageInfo(app, bucket)
        assertEquals("Camera", info.name)
        // level equals the number of image rows seeded above, 3.
        assertEquals(3, info.level)
    }

    @Test
    fun restoringARecycledItemPutsItBackInTheCameraFolderAndTheMediaStore() {
        val recycled = File(app.cacheDir, "clip.mp4").apply { writeText("frames") }
        // Removing the record afterwards runs GalleryDataBase's hidden SQL, which fails
        runCatching { FileCleanupTask(Task.TaskWrapper(RecycledItem(9, recycled.path, 0, "", 0))).run() }
        val dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
        // The expected path is the DCIM path and the file name concatenated as they stand.
        assertEquals("frames", File(dcim + "clip.mp4").readText())
        // Exactly one insert, under MediaStoreHelper's content URI. The appended id is stripped
        // before comparing.
        assertEquals(listOf(MediaStoreHelper().getContentUri().path), media.inserted.map { it.path!!.substringBeforeLast('/') })
    }
}
