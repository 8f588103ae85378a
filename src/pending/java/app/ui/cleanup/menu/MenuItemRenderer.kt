package app.ui.cleanup.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.base.core.AppComponentHolder
import app.util.builder.appender.StringBuilderDecoder
import app.ui.cleanup.R
import app.ui.cleanup.base.CleanupMenuBaseFragment
import app.ui.cleanup.databinding.MenuItemBinding
import app.ui.util.DensityUtil

open class MenuItemRenderer: CleanupMenuBaseFragment() {

    lateinit var binding: MenuItemBinding

    override val iconView: ImageView
        get() {
            val size = getIconSize()
            if (size != null) {
                androidx.constraintlayout.widget.ConstraintSet().run {
                    oO0OoOo0(binding.menuLayout)
                    o00OoOOO(R.id.menu_iv, DensityUtil.dpToPx(size))
                    ooooO0oO(R.id.menu_iv, DensityUtil.dpToPx(size))
                    oOOOoo0o(binding.menuLayout)
                }
            }
            val iconWidth = getIconWidth()
            androidx.constraintlayout.widget.ConstraintSet().run {
                oO0OoOo0(binding.menuLayout)
                val resources = AppComponentHolder.baseAppComponent.context().resources
                val density = StringBuilderDecoder.getDisplayMetrics(byteArrayOf(), 6, resources).density
                // dp to px, rounded to the nearest pixel
                o0OoOO0o(
                    R.id.menu_iv,
                    3,
                    (iconWidth * density + 0.5f).toInt()
                )
                oOOOoo0o(binding.menuLayout)
            }
            return binding.iconView
        }

    override val titleView: TextView
        get() {
            val size = getTitleSize()
            androidx.constraintlayout.widget.ConstraintSet().run {
                oO0OoOo0(binding.menuLayout)
                o0OoOO0o(R.id.menu_name_tv, 3, DensityUtil.dpToPx(size))
                oOOOoo0o(binding.menuLayout)
            }

            androidx.constraintlayout.widget.ConstraintSet().run {
                oO0OoOo0(binding.menuLayout)
                o0OoOO0o(R.id.menu_name_tv, 4, DensityUtil.dpToPx(0f))
                oOOOoo0o(binding.menuLayout)
            }
            return binding.titleView
        }

    override val descriptionView: TextView
        get() {
            androidx.constraintlayout.widget.ConstraintSet().run {
                oO0OoOo0(binding.menuLayout)
                o0OoOO0o(R.id.menu_desc_tv, 3, DensityUtil.dpToPx(0f))
                oOOOoo0o(binding.menuLayout)
            }

            val size = getDescriptionSize()
            androidx.constraintlayout.widget.ConstraintSet().run {
                oO0OoOo0(binding.menuLayout)
                o0OoOO0o(R.id.menu_desc_tv, 4, DensityUtil.dpToPx(size))
                oOOOoo0o(binding.menuLayout)
            }
            return binding.descriptionView
        }

    override val separatorView: View?
        get() = null

    override val spacing: Float
        get() = 10F

    open fun getIconSize(): Float? = null

    open fun getIconWidth(): Float = 0F

    open fun getTitleSize(): Float = throw NullPointerException()

    open fun getDescriptionSize(): Float = 0F

    open fun getBackgroundResId(): Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.cleanup_menu_item_style_12,
            container,
            false,
            null
        )

        getBackgroundResId()?.apply {
            binding.root.setBackgroundResource(this)
        }

        return binding.root
    }

    override val defaultColorRes: Int
        get() = R.color.color_999999
}
