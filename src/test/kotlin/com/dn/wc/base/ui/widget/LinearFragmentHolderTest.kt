/*
 * Checks that LinearFragmentHolder, set as the activity's content, creates a new child container
 * for each added fragment. The containers are stacked in the order of the addFragment calls, and
 * each has a distinct id that its fragment is attached to.
 */
package com.dn.wc.base.ui.widget

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinearFragmentHolderTest {
    @Test
    fun eachAddedFragmentGetsItsOwnContainerStackedInCallOrder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val holder = LinearFragmentHolder(activity)
        activity.setContentView(holder)
        val first = Fragment()
        val second = Fragment()
        holder.addFragment(activity.supportFragmentManager, first)
        holder.addFragment(activity.supportFragmentManager, second)
        // Idling lets any posted fragment transactions run before the children and the fragments
        // are inspected.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, holder.childCount)
        assertTrue(first.isAdded && second.isAdded)
        // A fragment's id is the id of its container, so matching ids show which child hosts which
        // fragment and that the order follows the calls.
        assertEquals(holder.getChildAt(0).id, first.id)
        assertEquals(holder.getChildAt(1).id, second.id)
        assertNotEquals(first.id, second.id)
    }
}
