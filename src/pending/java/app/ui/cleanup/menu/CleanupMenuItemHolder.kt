/*
 * Builds a cleanup menu row. onCreateView inflates the item layout through data binding, and the
 * getter overrides then hand the bound content, title and icon views to the
 * CleanupMenuBaseFragment base.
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
import app.ui.databinding.CleanupMenuItemBinding

class CleanupMenuItemHolder : CleanupMenuBaseFragment() {

    /**
     * Assigned only in onCreateView, and every getter reads it, so calling a getter first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanupMenuItemBinding

    override fun getContentView(): View {
        return binding.contentView
    }

    override fun getTitleView(): TextView {
        return binding.titleTv
    }

    override fun getIconView(): ImageView {
        return binding.iconIv
    }

    // This layout has no subtitle view.
    override fun getSubtitleView(): TextView? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup
    ): View {
        // False keeps the inflated root unattached to group, and the root is returned for the
        // caller to place.
        binding = ViewDataBinding.inflateInternal<CleanupMenuItemBinding>(
            inflater,
            LayoutRes.cleanup_menu_item,
            group,
            false,
            null
        )
        return binding.root
    }
}
