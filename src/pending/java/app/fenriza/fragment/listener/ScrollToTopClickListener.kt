/*
 * On click, scrolls the current tab's recycler view to item 0 and calls ooOOOoOO(0) on the app
 * bar's behavior.
 */
package app.fenriza.fragment.listener

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.mc.cpyr.module_magic_camera.view.fragment.FenriZaFragment
import app.camera.databinding.CameraHomeBaseBinding
import app.camera.databinding.MainPagerBaseBinding

class ScrollToTopClickListener(private val fragment: FenriZaFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val appBarLayout = (fragment.requireBinding() as MainPagerBaseBinding).appBarLayout
        // If the app bar's behavior is not an AppBarLayout.Behavior, the click does nothing.
        val behavior = (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as? AppBarLayout.Behavior ?: return
        // already at the top: nothing to do
        if (behavior.oO000O0o() == 0) return
        val fragments = fragment.faceItems
        if (fragments.size <= 0) return
        // tabIndex must lie within faceItems and point at a MagicTabFragment; the size check above
        // guards only the empty case.
        val current = fragment.faceItems.get(fragment.tabIndex) as MagicTabFragment
        (current.requireBinding() as CameraHomeBaseBinding).recyclerView.scrollToPosition(0)
        behavior.ooOOOoOO(0)
    }
}
