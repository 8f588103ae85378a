package ui.ext.text.color

import android.widget.TextView

/** Gives the text view the colour of an attribute, where one is set (0 leaves the theme's). */
fun applyTextColor(view: TextView, color: Int) {
    if (color != 0) view.setTextColor(color)
}
