/*
 * Feeds AnimationEvent values straight into an UpdateObserver that wraps a LiveDataObserver, and
 * records what its TransitionListener receives. A Start event must call onAnimationStart only,
 * then an End event onAnimationEnd, in that order. After End, the container passed to the observer
 * must be empty even though the ImageView was added to it at setup.
 */
package app.lottery.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.animation.animator.AnimationEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateObserverTest {
    @Test
    fun startAndEndEventsReachTheListenerAsStartAndEnd() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val listener = object : SharedElementAnimator.TransitionListener {
            override fun onAnimationStart(animation: Animator) { calls += "start" }
            override fun update(animation: Float) {}
            override fun onAnimationEnd(animation: Animator) { calls += "end" }
        }
        val container = FrameLayout(activity)
        val view = ImageView(activity).also { container.addView(it) }
        val bounds = SharedElementAnimator.Bounds(0, 0, 10, 10)
        val observer = UpdateObserver<Any?>(LiveDataObserver(activity, listener, view, bounds, bounds, container, 0L))

        observer.onChanged(AnimationEvent.Start(ValueAnimator()))
        assertEquals(listOf("start"), calls)
        observer.onChanged(AnimationEvent.End(ValueAnimator()))
        assertEquals(listOf("start", "end"), calls)
        // The container held the ImageView before; handling End must have taken it out.
        assertEquals(0, container.childCount)
    }
}
