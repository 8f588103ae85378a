/*
 * Holds the console list layout's title view and recycler view, each looked up by id once. bindTo
 * sets the title text.
 */
package app.proxy.core.debug.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout ppp_layout_console_list, a console's title and rows (written by hand). */
class ConsoleListBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val title: TextView = root.findViewById(R.id.console_title)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    init {
        setRootTag(root)
    }

    /** Shows [text] as the console's title. */
    fun bindTo(text: String) {
        // Only the view's text changes; the binding keeps no copy of the title.
        title.text = text
    }

    companion object {
        /**
         * Passes a null DataBindingComponent. The root is added to parent only when attach is true
         * and parent isn't null.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ConsoleListBinding(null, inflater.inflate(R.layout.ppp_layout_console_list, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
