/*
 * Inflates the tab item layout through DataBindingUtil into a parent and checks that the binding
 * matches the inflated views. Attaching to the parent makes the root the parent's first child.
 * findBinding from a child view must lead back to the same binding object.
 */
package com.tz.gg.kits

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.robolectric.RuntimeEnvironment
import app.kits.R
import app.kits.databinding.KitsItemTabBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class KitsBindingTest {
    @Test
    fun inflatesTheTabLayoutThroughTheMapperChainAndBindsItsViews() {
        val context = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(context)
        val binding = DataBindingUtil.inflate<KitsItemTabBinding>(LayoutInflater.from(context), R.layout.kits_item_tab, parent, true)
        assertSame(parent.getChildAt(0), binding.root)
        assertEquals(R.id.title_view, binding.titleView.id)
        assertEquals(R.id.badge_view, binding.badgeView.id)
        assertSame(binding, DataBindingUtil.findBinding<KitsItemTabBinding>(binding.titleView))
    }
}
