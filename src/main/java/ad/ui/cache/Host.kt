package ad.ui.cache

import android.content.Context
import androidx.fragment.app.FragmentActivity

/** Gives a feed page the activity it runs in. */
interface Host {
    fun getContext(): Context
}

/** A [Host] over an activity that is looked up when it is first asked for. */
open class ActivityProvider(private val activity: Lazy<FragmentActivity>) : Host {
    override fun getContext(): Context = activity.value
}

/** A [Host] over a running activity. */
class FragmentActivityProvider(activity: FragmentActivity) : ActivityProvider(lazyOf(activity))
