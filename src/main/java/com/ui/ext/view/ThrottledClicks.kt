package com.ui.ext.view

import android.view.View

/** The wallpaper home's name for the app's throttled click listener. */
fun throttledClicks(view: View, action: (View) -> Unit) = app.ad.common.ext.throttledClicks(view, action)
