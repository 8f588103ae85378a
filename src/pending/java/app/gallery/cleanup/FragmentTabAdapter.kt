package app.gallery.cleanup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.gallery.recycled.RecycledActivity
import androidx.fragment.app.FragmentPagerAdapter

class FragmentTabAdapter(
    activity: RecycledActivity,
    val fragmentList: ArrayList<Fragment>,
    val titleList: List<String>,
    fm: FragmentManager,
    behavior: Int
) : FragmentPagerAdapter(fm, behavior) {

    override fun oo00OO(position: Int): CharSequence {
        return titleList[position]
    }

    override fun oo0OoOo0(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun ooooO0oO(): Int {
        return fragmentList.size
    }
}
