package core.util.ui.image

import android.widget.ImageView

/** Image helpers of the idiom game's adapters: `setDrawable` shows a drawable resource. */
object CoroutineUtils {
    fun setDrawable(view: ImageView, resId: Int) = view.setImageResource(resId)
}
