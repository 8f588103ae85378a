/*
 * Callback contract for a cleanup run: item check changes, start, per-item removal, finish.
 */
package cleanup.callback

import app.db.functional.ItemPage

interface CleanupCallback {

    fun onItemChecked(item: ItemPage, checked: Boolean)

    fun onCleanStarted()

    fun onItemRemoved(item: ItemPage)

    fun onCleanFinished()
}
