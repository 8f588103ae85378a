/*
 * Launches the FCEYT activity with a Selection in its intent and checks how it follows its view
 * model. The guide state takes the Selection's type 23, one SceneAnimFragment is shown, and
 * setting finishEvent to true finishes the activity.
 */
package app.main2

import android.content.Intent
import android.os.Looper
import app.base.core.AppComponentHolder
import app.model.pair.Selection
import app.scenes.anim.fragment.SceneAnimFragment
import com.tencent.mmkv.MMKV
import dpr.h.i.FCEYT
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FceytTest {

    private fun open(): FCEYT {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        MMKV.initialize(app)
        // The Selection's extra key is hidden ("" here).
        val intent = Intent(app, FCEYT::class.java)
            .putExtra(oooO00o0.o0ooOOo.oooOOOo0.oO0o0o00(byteArrayOf(), 50), Selection(23, listOf(6), "", "", ""))
        // Idles after setup so a fragment added by queued work is present before the tests look
        // for it.
        return Robolectric.buildActivity(FCEYT::class.java, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun theFlowsFinishEventClosesThePage() {
        val activity = open()
        // No idle follows: the finish must happen as a direct result of this assignment.
        activity.viewModel.finishEvent.value = true
        assertTrue(activity.isFinishing)
    }

    @Test
    fun guideStepShowsTheCardsPageInTheHost() {
        val activity = open()
        assertEquals(23, activity.viewModel.guide.getState().type)
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<SceneAnimFragment>().size)
    }
}
