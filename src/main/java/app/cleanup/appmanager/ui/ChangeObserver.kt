/*
 * A lifecycle Observer of maps that discards each update, null included.
 */
package app.cleanup.appmanager.ui

import androidx.lifecycle.Observer

object ChangeObserver : Observer<Map<*, *>> {
    override fun onChanged(data: Map<*, *>?) {
        // Updates are ignored.
    }
}
