/*
 * Checks that the jitter animator from createJitterAnimator starts at once, is set to repeat
 * without end, and stops once the lifecycle it was given is destroyed.
 */
package app.ui.animation

import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimatorUtilsTest {
    @Test
    fun theJitterRepeatsUntilItsScreenIsDestroyed() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The animator is bound to the activity's lifecycle, so destroying that activity below is
        // what must stop it.
        val jitter = createJitterAnimator(View(screen.get()), screen.get().lifecycle)
        assertTrue(jitter.animator.isStarted)
        // Robolectric runs an endless animator once; its shadow keeps the count that was set
        assertEquals(ValueAnimator.INFINITE, shadowOf(jitter.animator).actualRepeatCount)

        screen.destroy()
        assertFalse(jitter.animator.isStarted)
    }
}
