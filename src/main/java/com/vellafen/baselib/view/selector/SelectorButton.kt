/*
 * A button that drops to 0.8 alpha while pressed or selected, and goes back to full opacity
 * otherwise.
 */
package com.vellafen.baselib.view.selector

import android.content.Context
import androidx.appcompat.widget.AppCompatButton

class SelectorButton(context: Context) : AppCompatButton(context, null, 0) {

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alpha = if (pressed) {
            0.8f
        } else {
            1f
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Each setter writes alpha on its own, so releasing a press on a selected button still
        // sets alpha to 1.
        alpha = if (selected) {
            0.8f
        } else {
            1f
        }
    }
}
