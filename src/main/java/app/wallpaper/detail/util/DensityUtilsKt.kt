package app.wallpaper.detail.util

import android.content.Context

// Uses the scaled density, so the user's font scale is applied.
fun Context.dpToPx(dp: Float): Int {
    val scale = applicationContext.resources.displayMetrics.scaledDensity
    return (dp * scale + 0.5f).toInt()
}
