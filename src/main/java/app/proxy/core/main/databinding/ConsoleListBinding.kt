/*
 * Binds the same console list layout but exposes the title as a property. Assigning the title
 * stores the string and shows it in the text view at once. The recycler view is public so the
 * caller can fill it.
 */
package app.proxy.core.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout ppp_layout_console_list (app.proxy.core.debug.databinding's) with a settable title, as the online-config console uses it (written by hand from its caller). */
class ConsoleListBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val recycler: RecyclerView = root.findViewById(R.id.recycler_view)
    private val titleView: TextView = root.findViewById(R.id.console_title)

    /**
     * Starts as null, and the text view keeps its layout text until the first assignment.
     * Assigning null clears the shown text.
     */
    var title: String? = null
        set(value) {
            field = value
            titleView.text = value
        }

    init {
        setRootTag(root)
    }

    companion object {
        /**
         * Inflates without attaching, then adds the root to parent only when attach is true and
         * parent isn't null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ConsoleListBinding(null, inflater.inflate(R.layout.ppp_layout_console_list, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
