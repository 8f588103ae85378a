package app.ui.popup

import androidx.fragment.app.Fragment
import oooO00o0.o0O00o0O.ooooO0oO.o0Oo0oO_2
import oooO00o0.o0O00o0O.ooooO0oO.oO00o0oO

class TabPagerAdapter(
    private val fragments: List<Fragment>,
    fm: o0Oo0oO_2
) : oO00o0oO(fm, 1) {

    override fun oo0OoOo0(position: Int): Fragment = fragments[position]

    override fun ooooO0oO(): Int = fragments.size
}
