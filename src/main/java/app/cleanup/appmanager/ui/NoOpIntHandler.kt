/*
 * Item check listener whose handler does nothing with any index passed in.
 */
package app.cleanup.appmanager.ui

import app.manager.cleanup.adapter.AppCleanupAdapter

class NoOpIntHandler : AppCleanupAdapter.OnItemCheckListener {
    override fun onItemChecked(index: Int) {
    }
}
