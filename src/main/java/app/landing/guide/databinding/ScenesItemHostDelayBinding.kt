/*
 * Looks up the host-delay row's five views by id once, while the binding is built, then tags the
 * root so the binding can be found from the view.
 */
package app.landing.guide.databinding

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout scenes_item_host_delay (written by hand: the data-binding compiler doesn't run here). */
class ScenesItemHostDelayBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    /**
     * Each findViewById result is assigned to a non-null Kotlin type, so an id missing from the
     * layout throws here.
     */
    @JvmField val icon: ImageView = root.findViewById(R.id.icon)
    @JvmField val name: TextView = root.findViewById(R.id.name)
    @JvmField val delay: TextView = root.findViewById(R.id.delay)
    @JvmField val loading: ProgressBar = root.findViewById(R.id.loading)
    @JvmField val priority: TextView = root.findViewById(R.id.priority)
    init {
        setRootTag(root)
    }
}
