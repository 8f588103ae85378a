/*
 * Reacts to each mode value by tracking an event, storing the mode in the fragment's selectedType
 * and restyling the two toggle buttons. Mode 0 gives the first button the select shape, mode 1
 * gives it to the second, and any other value leaves both on the normal shape.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools.newtools.ui.fragment.dust

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.debug.EventDispatcher
import app.strings.ByteStringDecoder
import app.scenes.lib.databinding.DustViewHolder
import app.guide.ResIds
import codec.text.TextDecoder

class DustFragmentModeObserver(
    private val holder: DustViewHolder,
    private val fragment: DustFragment,
    fragment1: DustFragment
) : Observer<Int> {

    override fun onChanged(mode: Int) {
        EventDispatcher.instance.track(ByteStringDecoder.decode(byteArrayOf(), 138))
        fragment.selectedType = mode

        // For example, mode 0 makes the first background select and the second normal, mode 1 does
        // the reverse, and mode 2 makes both normal.
        holder.btnChangeFirst.background = ContextCompat.getDrawable(
            fragment.requireContext(),
            if (mode == DustFragment.MODE_OPEN) ResIds.shape_dust_change_select
            else ResIds.shape_dust_change_normal
        )
        // The text colours are hidden: Color.parseColor("") throws, and the layout's colour stays
        runCatching {
        holder.btnChangeFirst.setTextColor(
            if (mode == DustFragment.MODE_OPEN) Color.WHITE
            else Color.parseColor(TextDecoder.decode(byteArrayOf(), 6))
        )
        }

        holder.btnChangeSecond.background = ContextCompat.getDrawable(
            fragment.requireContext(),
            if (mode == 1) ResIds.shape_dust_change_select
            else ResIds.shape_dust_change_normal
        )
        // Same wrapping as the first button, so if the colour parse throws, only the text colour
        // is skipped and the background set above stays.
        runCatching {
        holder.btnChangeSecond.setTextColor(
            if (mode != 1) Color.parseColor(TextDecoder.decode(byteArrayOf(), 135))
            else Color.WHITE
        )
        }
    }
}
