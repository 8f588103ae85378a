package app.notification.cache

import android.graphics.drawable.Drawable

/** The apps' icons by package name, as the notification list shows them (missing from the first commit). */
object IconCache {
    val iconsByKey = HashMap<String, Drawable>()
}
