package app.gallery.cleanup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.gallery.recycled.RecycledActivity
import oooO00o0.o0O00o0O.ooooO0oO.oO00o0oO

class FragmentTabAdapter(
    activity: RecycledActivity,
    val fragmentList: ArrayList<Fragment>,
    val titleList: List<String>,
    fm: FragmentManager,
    behavior: Int
) : oO00o0oO(fm, behavior) {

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
