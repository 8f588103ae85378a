/*
 * Checks how MarqueeView turns an item into a TextView: a CharSequence is shown as it is, an
 * AudioVolumeLambda shows its text(), and any other type, here an Int, gives empty text.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

import com.mc.cpyr.lib_common.ui.marquee.AudioVolumeLambda
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MarqueeViewTest {
    @Test
    fun anItemShowsItsTextAndAnyOtherItemShowsNone() {
        // The view is typed over Any, so all three kinds of item can go to the same instance.
        val marquee = MarqueeView<Any>(RuntimeEnvironment.getApplication())
        assertEquals("news", marquee.getOrCreateTextView("news").text.toString())
        val item = object : AudioVolumeLambda { override fun text(): CharSequence = "prize" }
        assertEquals("prize", marquee.getOrCreateTextView(item).text.toString())
        assertEquals("", marquee.getOrCreateTextView(42).text.toString())
    }
}
