/*
 * Holds the photo list's RecyclerView, found by id when the binding is made; inflate builds the
 * layout and the binding together.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout photo_fragment_photo, the photo picker's list of the phone's photos (written by hand). */
class ListItemBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    init {
        // Stores this binding in the root view's tag, where data binding looks for it.
        setRootTag(root)
    }

    companion object {
        /**
         * With a null parent, the view stays detached even when attach is true; the layout params
         * come from the parent if one is given.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            ListItemBinding(null, inflater.inflate(R.layout.photo_fragment_photo, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
