package app.lottery.animation

import android.util.TypedValue
import app.base.core.AppComponentHolder

object DimenUtils {

    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            AppComponentHolder.baseAppComponent.context.resources.displayMetrics
        )
    }
}
