package ad.ui.cache

import app.ad.nav.AdNavigator
import ad.view.host.base.core.widget.ViewHost
import android.view.View
import androidx.fragment.app.FragmentActivity

class FragmentViewActionHandler(@JvmField val host: ViewHost) : ItemViewCallback {
    override fun onItemBound(item: AdCardBase, view: View) {
        (host.context as? FragmentActivity)?.let { activity ->
            AdNavigator.navigate(activity, item)
        }
    }
}
