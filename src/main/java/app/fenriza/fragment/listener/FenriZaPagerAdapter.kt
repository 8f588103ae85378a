/*
 * Supplies ViewPager2 pages that are hosted in the parent's child fragment manager and lifecycle,
 * taking each page from the fragment's faceItems.
 */
package app.fenriza.fragment.listener

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment

class FenriZaPagerAdapter(
    private val fragment: FenriZaFragment,
    private val fragments: List<*>,
    parent: Fragment
) : FragmentStateAdapter(parent.childFragmentManager, parent.lifecycle) {

    override fun getItemCount(): Int = this.fragments.size

    override fun createFragment(position: Int): Fragment {
        // The page count comes from fragments, so faceItems must have at least that many entries
        // or this index fails.
        return fragment.faceItems[position] as Fragment
    }
}
