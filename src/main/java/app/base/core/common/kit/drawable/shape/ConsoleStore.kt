package app.base.core.common.kit.drawable.shape

import android.graphics.drawable.ColorDrawable

/** A divider line [size] px thick, in a plain grey (the vest home's list divider). */
class ConsoleStore(private val size: Int) : ColorDrawable(0xFFE5E5E5.toInt()) {
    override fun getIntrinsicHeight() = size
    override fun getIntrinsicWidth() = size
}
