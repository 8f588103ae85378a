/*
 * Drives NewsTtFragment through its wait on DpSdkInitializer. The page is added to a
 * FragmentActivity, and the test waits until the SDK's initResult holds any value. It then checks
 * the waiting state, fires the shared init listener by hand and waits for the child news page to
 * appear. Both waits rely on idleUntil draining the main looper while the background work
 * finishes.
 */
package app.evlavo.ui

import ad.cpu.bridge.DpSdkInitListener
import ad.cpu.bridge.DpSdkInitializer
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.news.databinding.FragmentRef
import cn.dsiandroidro.tedctsvoltage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsTtFragmentTest {
    /**
     * Polls done with up to 10 seconds in total, idling the main Looper and sleeping 10 ms between
     * checks. On timeout it simply returns, so the assertion that follows reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun thePageStartsTheDpSdkAndEmbedsItsNewsWidgetOnceItHasStarted() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The argument keys are hidden: the page reads its news type under "".
        val page = NewsTtFragment().apply { arguments = Bundle().apply { putInt("", 1) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Waits for the first init result, whatever it is, before inspecting the page's waiting
        // state.
        idleUntil { DpSdkInitializer.initResult.value != null }

        // The SDK can't start here: the page keeps waiting, with nothing in its container.
        val binding = page.binding as FragmentRef
        assertEquals(false, DpSdkInitializer.initResult.value)
        assertEquals(1, page.newsType)
        assertEquals(View.VISIBLE, binding.newsShade.visibility)
        assertEquals(View.VISIBLE, binding.loadingView.visibility)
        assertTrue(page.childFragmentManager.fragments.isEmpty())

        // Once the SDK reports a start, its news widget's page fills the container.
        DpSdkInitListener.INSTANCE.onInitComplete(true)
        idleUntil { page.childFragmentManager.fragments.isNotEmpty() }
        assertEquals(View.GONE, binding.loadingView.visibility)
        // single() fails if more than one child page was added, and assertSame ties that child to
        // container_layout.
        assertSame(page.childFragmentManager.fragments.single(), page.childFragmentManager.findFragmentById(R.id.container_layout))
    }
}
