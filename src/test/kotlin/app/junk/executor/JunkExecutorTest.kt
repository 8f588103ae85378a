/*
 * Exercises the junk scanner and cleaner against real files written under Robolectric's external
 * storage directory. Each test builds an executor, through CleanerHub or directly, calls scan()
 * and polls executor.queue until its PageSlot has index 102, the finished-scan state the tests
 * read. Cleans go through CleanerHub.getInstance().clean and are awaited either by index 105 or by
 * the Listener's onCleaned setting freed. The work finishes off the test thread, so waitFor
 * alternates idling the main looper with short sleeps. The last two tests drive AppScanner with a
 * database rule row and PackageScanner with a rule folder.
 */
package app.junk.executor

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.net.Uri
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.apk.scan.AppScanner
import app.base.core.AppComponentHolder
import app.cache.scan.PackageScanner
import app.cleaner.core.db.entity.ExtendedRecord
import app.db.functional.MediaItem2
import app.db.functional.MediaSection
import app.db.functional.PageSlot
import com.vellafen.api.db.JunkDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import support.text.StringDecoder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkExecutorTest {
    private lateinit var root: File
    /**
     * -1 means onCleaned has not fired; the tests wait for freed >= 0, so a report of 0 bytes
     * still ends the wait.
     */
    private var freed = -1L

    @Before
    fun setUp() {
        AppComponentHolder.init(RuntimeEnvironment.getApplication())
        // FileUtils gives the storage root only in the state it compares with (a hidden string, "" here).
        ShadowEnvironment.setExternalStorageState(StringDecoder.decode(byteArrayOf(), 238))
        // Read after the state is set, so the test files are written under the root the scanners
        // use.
        root = Environment.getExternalStorageDirectory()
    }

    /**
     * Creates the parent folders first, since writeText fails without them; the text length
     * becomes the file size, e.g. "1234" makes a 4-byte file.
     */
    private fun file(path: String, text: String) = File(root, path).apply { parentFile!!.mkdirs(); writeText(text) }

    /**
     * Polls for up to 10 s, running queued main-thread work and sleeping 10 ms each turn so other
     * threads can post results; on timeout check throws an IllegalStateException naming the step.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun scanned(executor: JunkExecutor): PageSlot {
        executor.scan()
        // The returned slot is the one whose index was seen as 102, read again after the wait.
        waitFor("the scan") { executor.queue.value?.index == 102 }
        return executor.queue.value!!
    }

    @Test
    fun fullClientFindsCacheFilesAndCleansTheChosenOne() {
        val junk = file("app1/a.log", "1234")
        val kept = file("app2/b.log", "56")
        val executor = CleanerHub.createCleanerExecutor(null)
        val page = scanned(executor).payload!!
        // Type 3 selects the cache section; single fails if the scan gave none or several.
        val cache = page.items!!.single { it.type == 3 }
        assertEquals(setOf(junk.path, kept.path), cache.items!!.map { it.description }.toSet())
        // Sizes are file lengths summed: 4 bytes for a.log plus 2 for b.log gives 6, both on the
        // section (updatedAt) and on the page (offset).
        assertEquals(6L, cache.updatedAt)
        assertEquals(6L, page.offset)

        // Cleans a.log only; once index 105 is posted, its item has left the list and both totals
        // drop by its 4 bytes, from 6 to 2.
        CleanerHub.getInstance().clean(4, cache.items!!.filter { it.description == junk.path })
        waitFor("the clean") { executor.queue.value?.index == 105 }
        assertFalse(junk.exists())
        assertTrue(kept.exists())
        assertEquals(listOf(kept.path), cache.items!!.map { it.description })
        assertEquals(2L, cache.updatedAt)
        assertEquals(2L, page.offset)
    }

    @Test
    fun anItemWithAContentUriIsOnlyRemovedThroughItsDocumentProvider() {
        val junk = file("app1/a.log", "1234")
        val executor = CleanerHub.createCleanerExecutor(object : JunkExecutor.Listener {
            override fun onCleaned(freed: Long, items: List<MediaItem2>) { this@JunkExecutorTest.freed = freed }
        })
        val cache = scanned(executor).payload!!.items!!.single { it.type == 3 }
        val item = cache.items!!.single()
        // With a content URI the clean goes through the document provider; no provider serves this
        // URI, so freed is 0 and both the file and the item remain.
        item.contentUri = Uri.parse("content://none/document/1")
        CleanerHub.getInstance().clean(4, listOf(item))
        waitFor("the clean") { freed >= 0 }
        assertEquals(0L, freed)
        assertTrue(junk.exists())
        assertEquals(1, cache.items!!.size)
    }

    @Test
    fun aCleanBeforeAnyScanReportsThatNothingWasFreed() {
        CleanerHub.createCleanerExecutor(object : JunkExecutor.Listener {
            override fun onCleaned(freed: Long, items: List<MediaItem2>) { this@JunkExecutorTest.freed = freed }
        })
        // No scan has run on this executor; the clean still reports through onCleaned, with 0
        // freed although the item names a path and a timestamp of 4.
        CleanerHub.getInstance().clean(4, listOf(MediaItem2(description = File(root, "app1/a.log").path, timestamp = 4L)))
        waitFor("the clean") { freed >= 0 }
        assertEquals(0L, freed)
    }

    @Test
    fun appScannerFindsTheRulesOfInstalledAppsOnly() {
        val app = RuntimeEnvironment.getApplication()
        // Both packages are installed but only one gets a rule row, so only that one may come
        // back.
        listOf("com.with.rule", "com.without.rule").forEach { name ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; flags = 0 }
            })
        }
        // Inserts the rule with raw SQL; the values follow the column list given, so reordering
        // one needs the other changed too.
        JunkDatabase.getInstance().openHelper.writableDatabase.execSQL(
            "INSERT INTO ExtendedRecord (code, title, label, rank, size) VALUES (?, ?, ?, ?, ?)",
            arrayOf("com.with.rule", "Cache", "data/cache", 2, 3)
        )
        // The limit 16 set here shows up as the section type asserted below.
        val executor = JunkExecutor(JunkExecutor.Builder().setLimit(16).setItems(listOf(AppScanner())))
        val sections = scanned(executor).payload!!.items!!
        assertEquals(listOf("com.with.rule"), sections.map { it.subtitle })
        assertEquals(16, sections.single().type)
    }

    @Test
    fun packageScannerCollectsTheRuleFoldersFilesAndEmptyFolders() {
        // One file and one empty folder under data/cache, the rule's label path.
        file("data/cache/x.tmp", "abc")
        File(root, "data/cache/empty").mkdirs()
        val rule = ExtendedRecord(code = "com.a", title = "Cache", label = "data/cache", rank = 2, size = 3)
        val found = mutableListOf<MediaSection>()
        PackageScanner().scan(mapOf("com.a" to listOf(rule)), { found += it }, 1)
        val section = found.single()
        assertEquals("Cache", section.title)
        val byPath = section.items!!.associateBy { it.description }
        // The file takes the rule's rank 2 and its size 3 as timestamp, while the empty folder is
        // given rank 7.
        assertEquals(2, byPath.getValue(File(root, "data/cache/x.tmp").path).rank)
        assertEquals(3L, byPath.getValue(File(root, "data/cache/x.tmp").path).timestamp)
        assertEquals(7, byPath.getValue(File(root, "data/cache/empty").path).rank)
    }
}
