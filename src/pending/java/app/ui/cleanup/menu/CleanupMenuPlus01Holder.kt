/*
 * Provides the plus-01 cleanup menu row. onCreateView inflates its layout via data binding, after
 * which the getters hand the base class descTv as title, titleTv as subtitle and iconIv as icon.
 */
package app.ui.cleanup.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.clean.header.LayoutRes
import app.clean.header.base.CleanupMenuBaseFragment
import app.clean.header.databinding.CleanupMenuItemPlus01Binding

class CleanupMenuPlus01Holder : CleanupMenuBaseFragment() {

    /**
     * Initialised only inside onCreateView, so reading any getter before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanupMenuItemPlus01Binding

    override fun getTitleView(): TextView {
        return binding.descTv
    }

    /**
     * Narrows the return type to a non-null TextView, which Kotlin permits when overriding the
     * nullable getter.
     */
    override fun getSubtitleView(): TextView {
        return binding.titleTv
    }

    override fun getIconView(): ImageView {
        return binding.iconIv
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup
    ): View {
        // With attachToParent false, the caller must attach the returned root itself.
        binding = ViewDataBinding.inflateInternal<CleanupMenuItemPlus01Binding>(
            inflater,
            LayoutRes.cleanup_menu_item_plus_01,
            group,
            false,
            null
        )
        return binding.root
    }
}
