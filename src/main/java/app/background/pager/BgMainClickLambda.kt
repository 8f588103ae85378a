/*
 * Click handler that reloads the background list through the fragment's view model, only when
 * checkNetwork() returns true.
 */
package app.background.pager

import android.view.View
import com.mc.cpyr.molule_change_background.view.fragment.BgMainFragment

class BgMainClickLambda(
    private val fragment: BgMainFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        with(fragment) {
            if (checkNetwork()) {
                viewModel.loadBgList()
            }
        }
    }
}
