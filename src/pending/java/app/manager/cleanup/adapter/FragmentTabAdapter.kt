package app.manager.cleanup.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment

import oooO00o0.o0O00o0O.ooooO0oO.o0Oo0oO_2
import oooO00o0.o0O00o0O.ooooO0oO.oO00o0oO

/**
 * Tab adapter backed by a list of fragments.
 *
 * */
class FragmentTabAdapter(
        fragmentManager: o0Oo0oO_2,
        private val fragments: ArrayList<Fragment>
) : oO00o0oO(fragmentManager) {

    lateinit var currentFragment: Fragment

    override fun o0OoOO0o(container: ViewGroup, position: Int, item: Any) {
        this.currentFragment = item as Fragment
        super.o0OoOO0o(container, position, item)
    }

    override fun oo0OoOo0(position: Int): Fragment {
        return fragments[position]
    }

    override fun ooooO0oO() = fragments.size
}
