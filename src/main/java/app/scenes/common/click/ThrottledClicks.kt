package app.scenes.common.click

import android.view.View

/** The scene lists' name for the shared throttled click (app.ad.common.ext.throttledClicks). */
fun View.throttledClicks(action: (View) -> Unit) = app.ad.common.ext.throttledClicks(this, action)
