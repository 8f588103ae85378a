/*
 * Title bar layout that inflates its data-bound content into itself and forwards clicks on the
 * back icon and the right action to replaceable lambdas. The setters style the bar through the
 * binding: title text and colour, background colour and back-icon tint.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.weight

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import cn.dsiandroidro.tedctsvoltage.R
import com.vellafen.sceneslib.databinding.LayoutNewTitleBarBinding

class NewTitleBar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
     */
    val binding = DataBindingUtil.inflate<LayoutNewTitleBarBinding>(
        LayoutInflater.from(context),
        R.layout.layout_new_title_bar, this, true
    )

    var onLeftClick: () -> Unit = {}
    var onRightClick: () -> Unit = {}

    /**
     * The listeners read onLeftClick and onRightClick at click time, so callbacks assigned after
     * construction still take effect; until then, clicks do nothing.
     */
    init {
        binding.run {
            ivBack.setOnClickListener {
                onLeftClick.invoke()
            }

            rightAction.setOnClickListener {
                onRightClick.invoke()
            }
        }
    }


    fun setClickCallbacks(onLeftClick: () -> Unit, onRightClick: () -> Unit) {
        this.onLeftClick = onLeftClick
        this.onRightClick = onRightClick
    }

    /**
     * color is a colour resource id, resolved through ContextCompat, and not a colour value.
     */
    fun setTitle(str: String, color: Int = R.color.white) {
        binding.tvTitle.run {
            text = str
            setTextColor(ContextCompat.getColor(this.context, color))
        }
    }

    // isColorValue: colorStr is a color value instead of a color resource id
    fun setBarBackgroundColor(colorStr: Int = R.color.white, isColorValue: Boolean = false) {
        binding.titleLayout
            .setBackgroundColor(if (!isColorValue) ContextCompat.getColor(this.context, colorStr) else colorStr)
    }

    fun setBackColor(color: Int) {
        binding.ivBack.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(this.context, color))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
