/*
 * A second check listener that likewise ignores every index it receives.
 */
package app.cleanup.appmanager.ui

import app.manager.cleanup.adapter.AppCleanupAdapter

class NoOpIndexCallbackTwo : AppCleanupAdapter.OnItemCheckListener { // 空监听器
    override fun onItemChecked(index: Int) {

    }
}
