/*
 * When an item is bound, opens the ad card through AdNavigator if the host's context is a
 * FragmentActivity; otherwise it does nothing.
 */
package ad.ui.cache

import app.ad.nav.AdNavigator
import android.view.View
import androidx.fragment.app.FragmentActivity

class FragmentViewActionHandler(@JvmField val host: Host) : ItemViewCallback {
    override fun onItemBound(item: AdCardBase, view: View) {
        (host.getContext() as? FragmentActivity)?.let { activity ->
            AdNavigator.navigate(activity, item)
        }
    }
}
