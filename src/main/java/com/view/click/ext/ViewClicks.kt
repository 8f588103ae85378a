package com.view.click.ext

import android.view.View
import app.permission.throttledClicks

/** The wallpaper detail's name for the app's throttled click listener. */
fun View.onSingleClick(action: (View) -> Unit) = throttledClicks(action)
