/*
 * Progress button built from an inflated layout holding a label, a progress bar and a play image.
 * On construction it reads the default label text and a maximum (100 unless set in XML) from the
 * attributes, and it shows the bar full, so the button looks complete until setProgress is called.
 * After that call, the label shows the value as a percentage and the bar follows the value.
 */
package com.mc.cpyr.lib_camera.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.mc.cpyr.lib_camera.R
import com.mc.cpyr.lib_camera.databinding.PreviewViewProgressBtnBinding

/**
 * 预览页面的一个能显示进度的按钮
 */
class PreviewProgressBtn @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: PreviewViewProgressBtnBinding = DataBindingUtil.inflate(
        LayoutInflater.from(
            context
        ), R.layout.preview_view_progress_btn, this, true
    )

    private var defaultContent: String = ""
    private var max: Int = 100

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PreviewProgressBtn).also {
            defaultContent = it.getString(R.styleable.PreviewProgressBtn_progress_default_content)
                ?: o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 247)
            max = it.getInt(R.styleable.PreviewProgressBtn_progress_max, 100)
            it.recycle()
        }

        binding.textView.text = defaultContent
        binding.progressBar.max = max
        binding.progressBar.secondaryProgress = max
        binding.progressBar.progress = max
    }


    fun setProgress(progress: Int) {
        binding.textView.text =
            o00OoOOO.o0OooooO.oO0OoOo0.oooOOOo0.oooOOOo0.oooOOOo0.oooOOOo0(byteArrayOf(), 3) + progress + "%"
        // The bar's max from construction sets the scale. With max 200, a value of 50 fills a
        // quarter of the bar while the label still ends in 50%.
        binding.progressBar.progress = progress
    }

    fun setContent(content: String) {
        binding.textView.text = content
    }

    fun getDefaultContent(): String {
        return binding.textView.text.toString()
    }


    fun setPlayImgVisible(visible: Boolean) {
        if (visible) {
            binding.playImg.visibility = View.VISIBLE
        } else {
            // INVISIBLE, unlike GONE, keeps the image's space in the layout.
            binding.playImg.visibility = View.INVISIBLE
        }
    }
}
