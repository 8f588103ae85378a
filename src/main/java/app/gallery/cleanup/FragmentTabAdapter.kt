/*
 * Feeds a fragment pager from fixed lists: the page count is fragmentList's size, and each
 * position returns the fragment and the title at that same index.
 */
package app.gallery.cleanup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.gallery.recycled.RecycledActivity
import androidx.fragment.app.FragmentPagerAdapter

class FragmentTabAdapter(
    activity: RecycledActivity,
    val fragmentList: List<Fragment>,
    val titleList: List<String>,
    fm: FragmentManager,
    behavior: Int
) : FragmentPagerAdapter(fm, behavior) {

    override fun getPageTitle(position: Int): CharSequence {
        // Throws IndexOutOfBoundsException when titleList is shorter than fragmentList.
        return titleList[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }
}
