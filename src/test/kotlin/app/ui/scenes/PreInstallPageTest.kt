/*
 * Checks the pre-install card, module 18 of PluginRegistry: whether it is available for its list
 * of APK entries, the popup page it opens and what its button does, and that its event handler's
 * actions delete the files. A second test checks that ScenePreApkAdapter shows an entry's size
 * text in its row. The card's entries are cleared after each test.
 */
package app.ui.scenes

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.cardscreen.nav.ActivityLauncher
import app.data.page.dao.FileEntry
import app.download.registry.PluginRegistry
import app.host.FragmentHostActivity
import app.news.popup.NewsTipList
import app.scenes.adapter.ScenePreApkAdapter
import app.session.model.SessionRequest
import com.tz.gg.zz.popup.ui.PopupScenesFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PreInstallPageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val card = PluginRegistry.getInstance().getModule(18) as NewsTipList

    @After
    fun idle() {
        card.entries.set(null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun thePreInstallCardListsItsPackagesInThePopupGoesOnWhenTappedAndItsStepsDeleteThem() {
        // Five real temp files, so the delete actions have something to remove and the entries
        // carry real lengths.
        val files = (1..5).map { File.createTempFile("package$it", ".apk") }
        val entries = files.map { FileEntry(it.name, "", "", it.length(), null, 0L, it.path) }
        card.entries.set(entries.take(2))
        // Two entries leave the card unavailable; all five make it available.
        assertFalse(card.isAvailable(null))
        card.entries.set(entries)
        assertTrue(card.isAvailable(null))

        // the popup page opened for the card shows the card's own page
        val popup = PopupScenesFragment().apply {
            arguments = Bundle().apply {
                putParcelable(PopupScenesFragment.argumentKey, SessionRequest(18, true).apply { title = "content" })
            }
        }
        ActivityLauncher(app, popup as Fragment).launch()
        // ActivityLauncher only starts an intent; the host activity is then built from the intent
        // it started.
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = popup.childFragmentManager.fragments.first() as AudioVolumeLambda
        // The page's adapter holds 4 rows for the 5 entries set above.
        assertEquals(4, page.adapter().itemCount)
        assertFalse(host.isFinishing)

        // its button goes on with the popup's steps (no ad is ready for the others, so the popup closes)
        page.requireBinding().button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.isFinishing)

        // The actions run inside runBlocking; each must return true, and afterwards no temp file
        // may be left.
        runBlocking { card.getEventHandler()!!.entries!!.forEach { assertTrue(it.action()) } }
        assertTrue(files.none { it.exists() })
    }

    @Test
    fun anApkRowShowsTheFileSizeNotItsPath() {
        val row = ScenePreApkAdapter()
        val holder = row.onCreateViewHolder(LayoutInflater.from(app), FrameLayout(app)) as ScenePreApkAdapter.PreApkViewHolder
        // the scanner keeps the formatted size in the entry's version
        row.onBindViewHolder(holder, FileEntry("a.apk", "", "1.5MB", 1572864L, null, 0L, "/sdcard/a.apk"))
        assertEquals("1.5MB", holder.sizeView.text.toString())
    }
}
