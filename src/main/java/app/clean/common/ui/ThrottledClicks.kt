package app.clean.common.ui

import android.view.View

/** The clean pages' click throttle, called on the view. */
fun View.throttledClicks(action: (View) -> Unit) = app.ad.common.ext.throttledClicks(this, action)
