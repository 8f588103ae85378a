/*
 * Sets the recycled screen's selected title from the pager page: page zero gets one decoded string
 * and every other page gets another.
 */
package app.gallery.cleanup

import androidx.viewpager.widget.ViewPager
import app.strings.ByteStringDecoder
import app.gallery.recycled.RecycledActivity
import text.cipher.StringCipher

internal class PagerPageListener(private val host: RecycledActivity) : ViewPager.OnPageChangeListener {
    /**
     * Only page selection matters here, so scroll progress and state changes are ignored.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        val title = if (position == 0) ByteStringDecoder.decode(byteArrayOf(), 174)
        else StringCipher.decode(byteArrayOf(), 123)
        host.selectedTitle = title
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
