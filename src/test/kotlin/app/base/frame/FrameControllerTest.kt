/*
 * Tests the UI states that FrameController publishes and how a page bound to it reacts to them.
 * launch publishes UiLoading, then UiDone when the block returns or a UiError carrying the
 * exception's message when it throws. The states are collected with observeForever, so no
 * lifecycle owner is needed. Page hands its controller to BaseDialogFragment, and the second test
 * sets the controller's LiveData by hand to show and then hide the loading dialog.
 */
package app.base.frame

import androidx.appcompat.app.AppCompatActivity
import java.util.concurrent.CancellationException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FrameControllerTest {
    class Page(private val controller: FrameController) : BaseDialogFragment() {
        override fun getFrameController() = controller
        override fun getLayoutRes() = android.R.layout.simple_list_item_1
    }

    @Test
    fun launchPublishesLoadingThenDoneOrTheError() {
        val controller = FrameController()
        val states = mutableListOf<UiState>()
        controller.observers.observeForever { states.add(it) }
        controller.launch { }
        controller.launch { throw IllegalStateException("boom") }
        // States arrive synchronously in launch order: the first block gives Loading then Done,
        // and the second gives Loading followed by the error at index 3.
        assertEquals(listOf(UiLoading, UiDone, UiLoading), states.take(3))
        assertEquals("boom", (states[3] as UiError).message)
        controller.launch { throw CancellationException() } // a cancelled load ends the loading too
        assertEquals(listOf(UiLoading, UiDone), states.drop(4))
    }

    @Test
    fun pageShowsLoadingWhileTheControllerWorks() {
        val controller = FrameController()
        val manager = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager
        // commitNow attaches the page immediately, so it is already observing the controller when
        // the values below are set.
        manager.beginTransaction().add(android.R.id.content, Page(controller)).commitNow()
        // Setting the value directly on the main thread bypasses launch: UiLoading shows the
        // latest dialog and UiDone hides it.
        controller.observers.value = UiLoading
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        controller.observers.value = UiDone
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }
}
