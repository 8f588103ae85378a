/*
 * Drives AlbumGuideDialog through its steps by clicking its next button and checks which view
 * group each step shows, then shows a new dialog to check that the reached step was kept.
 * AppComponentHolder and MMKV are set up before each test, and the main looper is drained after
 * each one.
 */
package app.ui.cleanup

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base.core.AppComponentHolder
import app.storage.KeyValueStore
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlbumGuideDialogTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppComponentHolder.init(app)
        MMKV.initialize(app)
    }

    @After
    fun idle() {
        // Runs whatever the dialog left queued on the main looper so it doesn't carry into the
        // next test.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun show(activity: FragmentActivity): AlbumGuideDialog {
        val dialog = AlbumGuideDialog()
        dialog.show(activity.supportFragmentManager, "guide")
        // Idling lets the show transaction run, so the dialog's binding and step are ready when
        // this returns.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun theGuideStepsOnToItsFinalPageAndResumesWhereItWasLeft() {
        // No first-commit file opens the album guide: it is shown on its own.
        KeyValueStore.getInstance().setStoredInt(0)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = show(activity)
        assertEquals(0, dialog.step)
        assertEquals(View.VISIBLE, dialog.binding.guideGroup.visibility)
        assertEquals(View.GONE, dialog.binding.finalGroup.visibility)

        // Each click moves one step: at 1 the guide group still shows, at 2 it hides and the final
        // group shows.
        dialog.binding.nextButton.performClick()
        assertEquals(1, dialog.step)
        assertEquals(View.VISIBLE, dialog.binding.guideGroup.visibility)
        dialog.binding.nextButton.performClick()
        assertEquals(2, dialog.step)
        assertEquals(View.GONE, dialog.binding.guideGroup.visibility)
        assertEquals(View.VISIBLE, dialog.binding.finalGroup.visibility)
        dialog.dismiss()
        // The dismissal has to finish before the second dialog is shown.
        shadowOf(Looper.getMainLooper()).idle()

        // The step is stored: the guide opens again on its final page.
        val again = show(activity)
        assertEquals(2, again.step)
        assertEquals(View.VISIBLE, again.binding.finalGroup.visibility)
    }
}
