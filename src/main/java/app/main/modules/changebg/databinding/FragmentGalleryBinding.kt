/*
 * Binds the photo picker's title bar, back button, folder selector with its name and arrow, the
 * photo RecyclerView and an ad container, looking each one up by id when the binding is built. The
 * companion's inflate inflates the layout detached, adds the root to the parent when asked, and
 * then wraps it with a null component.
 */
package app.main.modules.changebg.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.dsiandroidro.tedctsvoltage.R

/** Binding of layout change_bg_fragment_gallery, the change-background photo picker (written by hand). */
class FragmentGalleryBinding(component: DataBindingComponent?, root: View) : ViewDataBinding(component, root, 0) {
    @JvmField val titleBar: View = root.findViewById(R.id.title_bar)
    @JvmField val backButton: ImageView = root.findViewById(R.id.back_button)
    @JvmField val folderSelector: View = root.findViewById(R.id.folder_selector)
    @JvmField val folderNameText: TextView = root.findViewById(R.id.folder_name_text)
    @JvmField val arrowIcon: ImageView = root.findViewById(R.id.arrow_icon)
    @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    @JvmField val adContainer: FrameLayout = root.findViewById(R.id.ad_container)

    /**
     * Runs after all seven lookups, because init follows the property initializers declared above
     * it.
     */
    init {
        setRootTag(root)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentGalleryBinding(null, inflater.inflate(R.layout.change_bg_fragment_gallery, parent, false)
                .also { if (attach) parent?.addView(it) })
    }
}
