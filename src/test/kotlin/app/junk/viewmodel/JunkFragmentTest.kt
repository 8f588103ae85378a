/*
 * Runs the junk detail page end to end. A home scan made with CleanerHub is stored as executor 1,
 * and the item chosen from it, a.log, is put in MemoryCache. A scene flow then launches
 * MainActivity, and JunkFragment is added to its container. The page must show the chosen size of
 * 4 bytes, and its clean must delete a.log and take it out of the home scan's list while b.log
 * stays. Clean work ends on other threads, so waitFor advances the main looper in 100 ms steps for
 * up to 20 s.
 */
package app.junk.viewmodel

import android.os.Environment
import android.os.Looper
import app.base.core.AppComponentHolder
import app.base.lib.core.common.cache.MemoryCache
import app.junk.executor.CleanerHub
import app.main2.MainActivity
import cn.dsiandroidro.tedctsvoltage.R
import com.tencent.mmkv.MMKV
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import support.text.StringDecoder
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class JunkFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
        MMKV.initialize(app)
        ShadowEnvironment.setExternalStorageState(StringDecoder.decode(byteArrayOf(), 238))
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // idleFor also moves the looper's clock, so delayed posts run on each turn, not only
            // ready ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    @Test
    fun junkPageShowsTheChosenSizeAndCleansThroughTheHomeScan() {
        val root = Environment.getExternalStorageDirectory()
        val junk = File(root, "app1/a.log").apply { parentFile!!.mkdirs(); writeText("1234") }
        val kept = File(root, "app2/b.log").apply { parentFile!!.mkdirs(); writeText("56") }
        // The home page keeps its scan under id 1; the detail page hands on the items the user chose.
        val home = CleanerHub.createCleanerExecutor(null)
        home.scan()
        waitFor("the scan") { home.queue.value?.index == 102 }
        CleanerHub.getInstance().executors[1] = home
        // Flattens every section's items and keeps only a.log, so the page should total 4 bytes,
        // not the 6 of both files.
        val chosen = home.queue.value!!.payload!!.items!!.flatMap { it.items.orEmpty() }.filter { it.description == junk.path }
        MemoryCache.getInstance().put(StringDecoder.decode(byteArrayOf(), 162), chosen.toMutableList())

        // showScenes starts an activity through the application; nextStartedActivity hands back
        // that intent so MainActivity is built as the flow launched it.
        ScenesManager.getInstance().showScenes(app, 6)
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val page = JunkFragment()
        // commitNow attaches the page at once, so its view model and binding exist for the size
        // checks that follow.
        activity.supportFragmentManager.beginTransaction().add(R.id.container_layout, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // 4 is a.log's four bytes; b.log's 2 are not counted because it was not chosen.
        assertEquals(4L, page.junkViewModel.totalSize)
        assertEquals("4", page.getBinding().sizeTv.text.toString())

        // the clean deletes the file, then takes it out of the home scan's list (on its IO thread: read it until it has)
        waitFor("the clean") {
            // runCatching turns a null or a failed read of a list being changed on the other
            // thread into false, so the loop keeps polling instead of failing.
            !junk.exists() && runCatching {
                home.queue.value!!.payload!!.items!!.none { s -> s.items.orEmpty().any { it.description == junk.path } }
            }.getOrDefault(false)
        }
        assertTrue(kept.exists())
    }
}
