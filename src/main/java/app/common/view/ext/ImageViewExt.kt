package app.common.view.ext

import android.widget.ImageView

/** Shows the drawable [iconRes] in [view] (the tools grid's tile icons). */
fun setIconBy(view: ImageView, iconRes: Int) = view.setImageResource(iconRes)
