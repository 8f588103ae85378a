/*
 * Serves a fixed list of fragments to a pager by position. It records in currentFragment whichever
 * fragment the pager last made primary.
 */
package app.manager.cleanup.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Tab adapter backed by a list of fragments.
 *
 * */
class FragmentTabAdapter(
        fragmentManager: FragmentManager,
        private val fragments: ArrayList<Fragment>
) : FragmentPagerAdapter(fragmentManager) {

    /**
     * Set only in setPrimaryItem, so reading it before the pager picks a primary item throws.
     */
    lateinit var currentFragment: Fragment

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        this.currentFragment = item as Fragment
        super.setPrimaryItem(container, position, item)
    }

    override fun getItem(position: Int): Fragment {
        // The position must lie in 0 until fragments.size, which getCount reports.
        return fragments[position]
    }

    override fun getCount() = fragments.size
}
