package app.gallery.ui.res

import android.content.res.Resources
import app.cache3.AppContext

/** The app's resources, as the gallery pages name them. */
val appResources: Resources get() = AppContext.appResources
