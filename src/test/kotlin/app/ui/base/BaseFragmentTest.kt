/*
 * Checks that BaseFragment calls initData once, when first shown, and not while it is added hidden
 * or when its activity is paused and resumed; the Probe subclass counts the calls.
 */
package app.ui.base

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {
    class Probe : BaseFragment() {
        var loads = 0
        override fun getLayoutRes() = android.R.layout.simple_list_item_1
        override fun initData() { loads++ }
        override fun initView() {}
    }

    @Test
    fun loadsOnceWhenFirstShownNotWhileHidden() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val manager = controller.get().supportFragmentManager
        val probe = Probe()
        // Adding and hiding in one committed transaction means the fragment is never visible, so
        // no load may happen yet.
        manager.beginTransaction().add(android.R.id.content, probe).hide(probe).commitNow()
        assertEquals(0, probe.loads)
        manager.beginTransaction().show(probe).commitNow()
        assertEquals(1, probe.loads)
        // A pause and resume cycle must not load again: the count stays 1.
        controller.pause().resume()
        assertEquals(1, probe.loads)
    }
}
