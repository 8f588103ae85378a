/*
 * Wraps launcher.onItemAction as a no-argument function, so it fits wherever a () -> Unit is
 * expected, such as AdStatusHandler's callback.
 */
package ad.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.mine.model.MineMenuItem

class OpenAdAction(
    val launcher: AdViewModel,
    val activity: FragmentActivity?,
    val view: View?,
    val requestCode: Int,
    val request: MineMenuItem?
) : Function0<Unit> {

    /**
     * activity and request must be non-null by the time this runs, or the !! throws
     * NullPointerException.
     */
    override fun invoke() {
        launcher.onItemAction(activity!!, requestCode, request!!)
    }
}
