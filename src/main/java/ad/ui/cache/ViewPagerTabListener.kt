/*
 * Moves the ViewPager2 to the position of each selected TabLayout tab. A null tab is ignored, and
 * unselect or reselect events do nothing.
 */
package ad.ui.cache

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

class ViewPagerTabListener(var viewPager: ViewPager2) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab == null) return

        viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // no-op
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // no-op
    }
}
