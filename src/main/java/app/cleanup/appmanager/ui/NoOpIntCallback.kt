/*
 * Item check listener for the cleanup adapter that ignores every index.
 */
package app.cleanup.appmanager.ui

import app.manager.cleanup.adapter.AppCleanupAdapter

class NoOpIntCallback : AppCleanupAdapter.OnItemCheckListener {
    override fun onItemChecked(index: Int) = Unit
}
