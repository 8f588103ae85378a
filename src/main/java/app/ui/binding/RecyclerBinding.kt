/*
 * Holds the sample-face list, found by id once at construction; inflate makes the layout and this
 * binding in one call.
 */
package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout photo_fragment_model_picture, the photo picker's sample faces (written by hand). */
class RecyclerBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    init {
        // Puts this binding in the root view's tag.
        setRootTag(root)
    }

    companion object {
        /**
         * A null parent leaves the view unattached even when attach is true.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            RecyclerBinding(null, inflater.inflate(R.layout.photo_fragment_model_picture, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
