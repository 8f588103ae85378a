/*
 * Keeps a TabLayout in step with a ViewPager2: selecting a page selects its tab and notifies the
 * consumer, and scroll offsets move the tab strip based on the last two recorded scroll states.
 */
package ad.ui.cache

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import io.reactivex.rxjava3.functions.Consumer as Callback2

class TabPageChangeListener(
    @JvmField var tabLayout: TabLayout,
    @JvmField val pageSelectedConsumer: Callback2<Int>
) : ViewPager2.OnPageChangeCallback() {

    @JvmField
    var previousScrollState = 0

    @JvmField
    var scrollState = 0

    override fun onPageSelected(i: Int) {
        tabLayout.getTabAt(i)?.select()
        pageSelectedConsumer.accept(i)
    }

    override fun onPageScrolled(i: Int, f: Float, i2: Int) {
        // While settling, text follows only after a drag and the indicator only when not coming from idle
        val z = scrollState != 2 || previousScrollState == 1
        // Example: a programmatic jump goes from idle (0) to settling (2), so both flags are false
        // while it scrolls.
        val z2 = scrollState != 2 || previousScrollState != 0
        tabLayout.setScrollPosition(i, f, z, z2)
    }

    override fun onPageScrollStateChanged(i: Int) {
        previousScrollState = scrollState
        scrollState = i
    }
}
