package app.lottery.animation

import android.util.TypedValue
import app.base.core.AppComponentHolder
import app.ui.anim.formatNumber
import app.ui.anim.pxToDp

object DimenUtils {

    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            AppComponentHolder.baseAppComponent.context.resources.displayMetrics
        )
    }

    /** [px] in dp (app.ui.anim's pxToDp; the wallpaper grid takes it from the screen width). */
    fun pxToDp(px: Float): Int = px.pxToDp()

    /** The amount with [digits] decimals: app.ui.anim's formatNumber (its format string is hidden). */
    fun formatNumber(amount: Float, digits: Int): String = amount.formatNumber(digits)
}
