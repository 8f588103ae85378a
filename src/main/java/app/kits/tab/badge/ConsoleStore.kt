/*
 * Renders a tab item with an icon, a title, a selection marker and one of two badges: a numeric
 * count or a plain badge container. Each setter stores its value in a field and updates the view
 * only if the binding already exists, so setters may run before the view is attached. On attach,
 * the binding is inflated once, styled from TabsConfig, and all stored state is replayed. The two
 * setBadge overloads are mutually exclusive, and each hides the other's view.
 */
package app.kits.tab.badge

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.kits.R
import app.kits.databinding.KitsItemTabBinding
import app.ui.tabs.TabsConfig

class BadgeTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, null, defStyleAttr), BadgeListener {

    /**
     * Only values above 0 show a number, and setBadge(Boolean) resets this to 0.
     */
    var mBadgeNumber = 0

    var mResId: Int = 0
    var mName: CharSequence = ""

    private var binding: KitsItemTabBinding? = null

    var mBadgeShow: Boolean = false


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Reusing an existing binding means a reattached view does not inflate the layout into
        // itself twice.
        this.binding = binding ?: DataBindingUtil.inflate<KitsItemTabBinding>(LayoutInflater.from(context), R.layout.kits_item_tab, this, true)
        val config = TabsConfig
        // A negative bottomTextSize keeps the layout's own text size.
        if (config.bottomTextSize >= 0f) {
            binding!!.titleView.setTextSize(config.bottomTextSize)
        }
        if (config.bottomTextResId != 0) {
            val textColor: ColorStateList? = ContextCompat.getColorStateList(context, config.bottomTextResId)
            binding!!.titleView.setTextColor(textColor)
        }
        binding!!.titleView.setTypeface(Typeface.DEFAULT)

        binding!!.iconView.setImageResource(mResId)
        binding!!.titleView.setText(mName)
        binding!!.selectedView.isSelected = isSelected
        setBadge(mBadgeNumber)
        // The count wins over the boolean: with a count of 3 and mBadgeShow true, "3" shows and
        // the container stays hidden.
        if (mBadgeNumber <= 0) setBadge(mBadgeShow)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This assumes onAttachedToWindow created the binding first.
        binding!!.unbind()
    }


    override fun setBadge(number: Int) {
        this.mBadgeNumber = number
        // Before attach, only the field is kept, and onAttachedToWindow applies it later.
        val binding = this.binding ?: return
        binding.badgeContainer.visibility = GONE
        if (number > 0) {
            binding.badgeView.visibility = VISIBLE
            binding.badgeView.setText(number.toString())
        } else {
            binding.badgeView.visibility = GONE
        }
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        val binding = this.binding ?: return
        binding.iconView.setImageResource(resId)
    }

    fun setText(name: CharSequence) {
        this.mName = name
        val binding = this.binding ?: return
        binding.titleView.setText(name)
    }

    override fun setBadge(showBadge: Boolean) {
        this.mBadgeShow = showBadge
        // Clearing the count lets a later attach replay this boolean badge rather than an old
        // number.
        this.mBadgeNumber = 0
        val binding = this.binding ?: return
        binding.badgeView.visibility = GONE
        if (showBadge) {
            binding.badgeContainer.visibility = VISIBLE
        } else {
            binding.badgeContainer.visibility = GONE
        }
    }
}
