/*
 * Check listener whose callback ignores the index and does nothing.
 */
package app.cleanup.appmanager.ui

import app.manager.cleanup.adapter.AppCleanupAdapter

class NoOpIndexCallback : AppCleanupAdapter.OnItemCheckListener { // 空监听器
    override fun onItemChecked(index: Int) {

    }
}
