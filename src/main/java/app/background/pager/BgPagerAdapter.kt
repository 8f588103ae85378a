/*
 * Supplies pages to a ViewPager2 from a BgMainFragment's lists: the page count is the size of
 * names, and each page is the entry at the same index in items. Items therefore needs at least as
 * many entries as names.
 */
package app.background.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class BgPagerAdapter(private val fragment: BgMainFragment, activity: FragmentActivity) :
    FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
    override fun getItemCount(): Int {
        return fragment.names.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the held fragment instance instead of creating a new one.
        return fragment.items[position]
    }
}
