package app.base.view.util.impl

import android.view.View

/** Call helper: sets the visibility of the view it is handed (the member name, hidden, is left unread). */
object ViewVisibilityHelper {
    fun setVisibilityChecked(bytes: ByteArray, key: Int, target: Any?, arg: Any?) { (target as View).visibility = arg as Int }
}
