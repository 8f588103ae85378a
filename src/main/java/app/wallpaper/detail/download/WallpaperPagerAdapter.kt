/*
 * Supplies ViewPager2 pages from the WallpaperFragment's fragments list. The page count comes from
 * the separate list passed in, so both lists must have the same size.
 */
package app.wallpaper.detail.download

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment

class WallpaperPagerAdapter constructor(private val fragment: WallpaperFragment?, private val fragments: List<*>?, parentFragment: Fragment) : FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {

	override fun getItemCount(): Int {
		return fragments!!.size
	}

	override fun createFragment(position: Int): Fragment {
		// Throws if the WallpaperFragment or its list is null, or if the entry is not a Fragment.
		return fragment!!.fragments!!.get(position) as Fragment
	}
}
