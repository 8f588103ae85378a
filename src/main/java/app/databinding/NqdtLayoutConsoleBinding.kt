/*
 * Wraps the console layout and exposes its check box and list, both found by id when the binding
 * is built.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout nqdt_layout_console, a console's switch and rows (written by hand). */
class NqdtLayoutConsoleBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val checkBox: CheckBox = root.findViewById(R.id.console_check)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    init {
        setRootTag(root)
    }

    companion object {
        /**
         * Inflates without attaching, so the binding gets the layout's own root, then adds that
         * root to parent by hand when attach is true. With a null parent, nothing is added.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            NqdtLayoutConsoleBinding(null, inflater.inflate(R.layout.nqdt_layout_console, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
