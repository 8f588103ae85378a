/*
 * Shows a day-count line: createView inflates the layout and registers its root, then bindData
 * fills the app-name sentence with the count and colours that count.
 */
package com.vellafen.template.style

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.cleanup.base.context.appResources
import app.ui.util.SpanHelper
import com.cleanup.template.R
import com.cleanup.template.databinding.DayUsedBinding
import com.vellafen.template.abs.BaseViewContainer
import util.strings.StringDecoder

class DefaultDayUsedStyle(context: Context) : BaseViewContainer<Int>(context) {

    /**
     * Set only in createView, so calling bindData before createView throws.
     */
    lateinit var binding: DayUsedBinding

    override fun bindData(context: Context, any: Int) {
        any.let {
            // The input is zero-based, so 0 shows as day 1.
            val result = it + 1

            binding.textView.text = SpanHelper.applyStyleSpans(
                String.format(
                    appResources.getString(R.string.scenes_x_day_partner_with_you),
                    appResources.getText(R.string.app_name),
                    "$result"
                ),
                arrayOf("$result"),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 142))
            )

        }
    }

    override fun createView(context: Context): View {
        binding = DataBindingUtil.inflate<DayUsedBinding>(
            LayoutInflater.from(context), R.layout.cleanup_day_used, null, false
        ).also {
            setView(it.root)
        }
        return view
    }
}
