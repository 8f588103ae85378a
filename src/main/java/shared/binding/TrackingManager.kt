package shared.binding

import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Sets an activity's content from a binding layout and gives its binding (missing from the first commit). */
object TrackingManager {
    fun setContentView(activity: Activity, layoutId: Int): ViewDataBinding =
        DataBindingUtil.setContentView(activity, layoutId)

    /** The binding that a view belongs to, if any. */
    fun findBinding(view: android.view.View): ViewDataBinding? = DataBindingUtil.findBinding(view)
}
