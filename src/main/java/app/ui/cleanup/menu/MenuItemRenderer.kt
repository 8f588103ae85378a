package app.ui.cleanup.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import app.base.core.AppComponentHolder
import app.util.builder.appender.StringBuilderDecoder
import app.ui.cleanup.R
import app.ui.cleanup.base.CleanupMenuBaseFragment
import app.ui.databinding.CleanupMenuItemStyle12Binding
import app.ui.util.DensityUtil

open class MenuItemRenderer: CleanupMenuBaseFragment() {

    lateinit var binding: CleanupMenuItemStyle12Binding

    override val iconView: ImageView
        get() {
            val size = iconSize
            if (size != null) {
                androidx.constraintlayout.widget.ConstraintSet().run {
                    oO0OoOo0(binding.menuLayout)
                    o00OoOOO(R.id.menu_iv, DensityUtil.dpToPx(size))
                    ooooO0oO(R.id.menu_iv, DensityUtil.dpToPx(size))
                    oOOOoo0o(binding.menuLayout)
                }
            }
            val iconWidth = iconWidth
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
            val size = titleSize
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

            val size = descriptionSize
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

    open val iconSize: Float? = null

    open val iconWidth: Float = 0F

    open val titleSize: Float get() = throw NullPointerException()

    open val descriptionSize: Float = 0F

    open val backgroundResId: Int? = null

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

        backgroundResId?.apply {
            binding.root.setBackgroundResource(this)
        }

        return binding.root
    }

    override val defaultColorRes: Int
        get() = R.color.color_999999
}

// The calls above use the shrunk ConstraintSet's member names; these map them onto the library's.
private fun ConstraintSet.oO0OoOo0(layout: ConstraintLayout) = clone(layout)
private fun ConstraintSet.oOOOoo0o(layout: ConstraintLayout) = applyTo(layout)
private fun ConstraintSet.o00OoOOO(viewId: Int, width: Int) = constrainWidth(viewId, width)
private fun ConstraintSet.ooooO0oO(viewId: Int, height: Int) = constrainHeight(viewId, height)
private fun ConstraintSet.o0OoOO0o(viewId: Int, anchor: Int, margin: Int) = setMargin(viewId, anchor, margin)
