package ad.ui.cache

import android.graphics.drawable.ColorDrawable

/** A one-pixel line of [color] between the list's rows. */
class DividerDrawable(color: Int) : ColorDrawable(color) {
    override fun getIntrinsicHeight(): Int = 1
}
