/*
 * Renders a cleanup menu item from the style 12 layout inflated in onCreateView, then adjusts its
 * icon, title and description through ConstraintSet edits on menuLayout. Each view getter clones
 * the current constraints, changes sizes or margins, applies them back and returns the bound view,
 * so merely reading a getter changes the layout. onCreateView must run before any getter, since
 * all of them read the lateinit binding. Subclasses supply the dp values by overriding the open
 * properties.
 */
package app.ui.cleanup.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import app.base.core.AppComponentHolder
import app.util.builder.appender.StringBuilderDecoder
import app.ui.cleanup.R
import app.ui.cleanup.base.CleanupMenuBaseFragment
import app.ui.databinding.CleanupMenuItemStyle12Binding
import app.ui.util.DensityUtil

open class MenuItemRenderer: CleanupMenuBaseFragment() {

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CleanupMenuItemStyle12Binding

    override val iconView: ImageView
        get() {
            val size = iconSize
            // A null iconSize leaves the icon's width and height as the layout defines them.
            if (size != null) {
                ConstraintSet().run {
                    clone(binding.menuLayout)
                    constrainWidth(R.id.menu_iv, DensityUtil.dpToPx(size))
                    constrainHeight(R.id.menu_iv, DensityUtil.dpToPx(size))
                    applyTo(binding.menuLayout)
                }
            }
            // iconWidth becomes the icon's top margin, not its width; for example 8 dp at density
            // 2.0 gives 8 * 2 + 0.5 = 16.5, truncated to 16 px.
            val iconWidth = iconWidth
            ConstraintSet().run {
                clone(binding.menuLayout)
                val resources = AppComponentHolder.baseAppComponent.context().resources
                val density = StringBuilderDecoder.getDisplayMetrics(byteArrayOf(), 6, resources).density
                // dp to px, rounded to the nearest pixel
                setMargin(
                    R.id.menu_iv,
                    ConstraintSet.TOP,
                    (iconWidth * density + 0.5f).toInt()
                )
                applyTo(binding.menuLayout)
            }
            return binding.iconView
        }

    override val titleView: TextView
        get() {
            val size = titleSize
            ConstraintSet().run {
                clone(binding.menuLayout)
                setMargin(R.id.menu_name_tv, ConstraintSet.TOP, DensityUtil.dpToPx(size))
                applyTo(binding.menuLayout)
            }

            // Zeroing the bottom margin leaves the top margin set above as the title's only
            // spacing.
            ConstraintSet().run {
                clone(binding.menuLayout)
                setMargin(R.id.menu_name_tv, ConstraintSet.BOTTOM, DensityUtil.dpToPx(0f))
                applyTo(binding.menuLayout)
            }
            return binding.titleView
        }

    override val descriptionView: TextView
        get() {
            // The description mirrors the title: its top margin is zeroed and its bottom margin
            // comes from descriptionSize.
            ConstraintSet().run {
                clone(binding.menuLayout)
                setMargin(R.id.menu_desc_tv, ConstraintSet.TOP, DensityUtil.dpToPx(0f))
                applyTo(binding.menuLayout)
            }

            val size = descriptionSize
            ConstraintSet().run {
                clone(binding.menuLayout)
                setMargin(R.id.menu_desc_tv, ConstraintSet.BOTTOM, DensityUtil.dpToPx(size))
                applyTo(binding.menuLayout)
            }
            return binding.descriptionView
        }

    /**
     * This style draws no separator.
     */
    override val separatorView: View?
        get() = null

    override val spacing: Float
        get() = 10F

    open val iconSize: Float? = null

    open val iconWidth: Float = 0F

    open val titleSize: Float get() = throw NullPointerException()

    open val descriptionSize: Float = 0F

    open val backgroundResId: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        // With attachToRoot false the container only supplies layout params; the caller attaches
        // the returned root.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cleanup_menu_item_style_12,
            container,
            false,
            null
        )

        // Without backgroundResId the root keeps the background defined in the layout.
        backgroundResId?.apply {
            binding.root.setBackgroundResource(this)
        }

        return binding.root
    }

    override val defaultColorRes: Int
        get() = R.color.color_999999
}
