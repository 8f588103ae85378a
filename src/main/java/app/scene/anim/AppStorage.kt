/*
 * Returns a folder named after the app inside the first external media directory. Falls back to
 * internal filesDir when there is no such directory or creating the folder fails.
 */
package app.scene.anim

import android.content.Context
import app.scene.anim.R
import java.io.File

fun appStorageDir(context: Context): File {
    val app = context.applicationContext
    var dir: File? = null
    val externals = context.externalMediaDirs
    val main = externals.firstOrNull()
    if (null != main) {
        dir = File(main, app.resources.getString(R.string.app_name))
        dir.mkdirs()
    }
    if (null == dir || !dir.exists()) {
        dir = app.filesDir
    }
    return dir
}
