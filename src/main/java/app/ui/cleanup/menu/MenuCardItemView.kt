package app.ui.cleanup.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import app.base.core.AppComponentHolder
import app.protect.calls.resources.ResourcesCalls
import app.clean.header.IdRes
import app.ui.cleanup.base.CleanupMenuBaseFragment
import app.ui.cleanup.databinding.MenuCardItemBinding
import cn.dsiandroidro.tedctsvoltage.R.color as ColorRes
import cn.dsiandroidro.tedctsvoltage.R.drawable as DrawableRes
import app.cache3.AppContext
import app.ui.util.DensityUtil

/**
 * Card-style menu item that inflates its own layout, and each getter restyles its view every time
 * it is called.
 */
open class MenuCardItemView : CleanupMenuBaseFragment() {
  /**
   * Assigned in createView, and every getter reads it, so calling a getter before createView
   * throws UninitializedPropertyAccessException.
   */
  lateinit var binding: MenuCardItemBinding

  override fun createView(
    inflater: LayoutInflater,
    container: ViewGroup
  ): View = MenuCardItemBinding.inflate(
    inflater,
    container,
    false
  ).also { binding = it }
    .also {
      // The card drawable goes on the root and the button drawable on the price view, whose text
      // is then set to white.
      DrawableRes.bg_menu_card?.also { background ->
        it.root.setBackgroundResource(background)
      }
      DrawableRes.bg_menu_btn?.also { background ->
        it.priceView.setBackgroundResource(background)
      }
    }
    .also {
      ColorRes.white?.also { color ->
        it.priceView.setTextColor(
          ResourcesCompat.getColor(AppContext.resources, color, null)
        )
      }
    }
    .also {
      // Only the price view stays visible; the old price and the badge are hidden on this card.
      it.oldPriceView.visibility = View.GONE
    }
    .also {
      it.priceView.visibility = View.VISIBLE
    }
    .also {
      it.badgeView.visibility = View.GONE
    }.root

  /**
   * Returns null rather than the inflated root.
   */
  override fun getRootView(): View? = null

  override fun getImageView(): ImageView? =
    62.toFloat().also {
      // Both sides get 62dp converted to pixels, which makes the image square; at density 3 each
      // side is 186px.
      ConstraintSet().apply {
        // Cloning from the live container keeps the constraints set by the other getters, so the
        // getters can run in any order.
        clone(binding.container)
        constrainWidth(IdRes.menu_item_iv, DensityUtil.dpToPx(it))
        constrainHeight(IdRes.menu_item_iv, DensityUtil.dpToPx(it))
        applyTo(binding.container)
      }
    }.let {
      binding.imageView
    }

  override fun getNameView(): TextView? =
    binding.nameView.apply {
      // The setter takes sp, so the name is 14sp in dark grey.
      textSize = 14f
      ColorRes.color_333333.also {
        setTextColor(ResourcesCompat.getColor(AppContext.resources, it, null))
      }
    }.also {
      // At density 2.75, 2.75 * 18 + 0.5 = 50.0, which truncates to a 50px margin.
      ConstraintSet().apply {
        clone(binding.container)
        // top margin of 18dp, rounded to pixels
        setMargin(
          IdRes.menu_name_tv,
          3,
          (ResourcesCalls.displayMetrics(
            byteArrayOf(),
            6,
            AppComponentHolder.baseAppComponent.context().resources
          ).density * 18f + 0.5f).toInt()
        )
        // Writes the changed constraints back to the container so the new margin is used on the
        // next layout.
        applyTo(binding.container)
      }
    }

  override fun getDescView(): TextView? =
    binding.descView.apply {
      visibility = View.VISIBLE
      // 11sp keeps the description smaller than the 14sp name.
      textSize = 11f
      ColorRes.color_818080.also {
        setTextColor(ResourcesCompat.getColor(AppContext.resources, it, null))
      }
    }.also {
      // At density 2, 2 * 3 + 0.5 = 6.5, which truncates to 6px.
      ConstraintSet().apply {
        clone(binding.container)
        // top margin of 3dp, rounded to pixels
        setMargin(
          IdRes.menu_desc_tv,
          3,
          (ResourcesCalls.displayMetrics(
            byteArrayOf(),
            6,
            AppComponentHolder.baseAppComponent.context().resources
          ).density * 3f + 0.5f).toInt()
        )
        applyTo(binding.container)
      }
    }

  /**
   * Returned with the styling set in createView and nothing more.
   */
  override fun getPriceView(): TextView? = binding.priceView
}
