package app.notification.cache

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import app.ui.selection.model.IconItem

/** The apps' icons by package name, as the notification list shows them (missing from the first commit). */
object IconCache {
    val iconsByKey = HashMap<String, Drawable>()

    /** The installed apps as AppStateCache lists them, and the list it hands on. */
    val pending = ArrayList<IconItem>()
    val iconsLazy = lazy { MutableLiveData<List<IconItem>>() }

    /** The apps whose notifications are let through (saved as JSON), and those chosen to be cleaned. */
    var namesByKey = HashMap<String, String>()
    val cache = HashMap<String, String>()

    /** The two packages that start let through when nothing is saved; their names are not in the first commit. */
    val defaultUnselected = arrayOfNulls<String>(2)
}
