package app.weather.common.ui.home.page.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The container of the weather home page's content; [refresh] lays it out again (when the alert bar shows or hides). */
class WeatherContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun refresh() = requestLayout()
}
