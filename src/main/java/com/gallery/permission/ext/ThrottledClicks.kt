package com.gallery.permission.ext

import android.view.View

/** The throttled click under the name the album list uses. */
fun throttledClicks(view: View, action: (View) -> Unit) = app.ad.common.ext.throttledClicks(view, action)
