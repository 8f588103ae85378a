/*
 * Gives ViewPager2 two pages, PhotoFragment at position 0 and SecondPhotoFragment at position 1,
 * each built on demand from a position-to-factory map that also sets the page count.
 */
package app.photo.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.photo.fragment.PhotoFragment
import app.photo.fragment.SecondPhotoFragment

class PhotoPagerAdapter(activity: FragmentActivity)
    : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {

    /**
     * The map holds lambdas rather than instances, so each createFragment call builds a new
     * fragment.
     */
    val fragments: Map<Int, () -> Fragment> = mapOf(
        0 to { PhotoFragment() },
        1 to { SecondPhotoFragment() }
    )

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // A position that is not in the map, for example 2, throws IndexOutOfBoundsException.
        return fragments[position]?.invoke()
            ?: throw IndexOutOfBoundsException()
    }

}
