/*
 * Applies one selection toggle for a SyncConfig. Selecting adds its updatedAt to startMillis and
 * appends it to entries; deselecting subtracts it and removes it. The uiState is then republished
 * through items.
 */
package app.clean.callback

import app.model.SyncConfig
import com.vellafen.module.tx.TxCleanFragment
import runtime.platform.callbacks.ProgressCallback

internal class SelectionToggleLambda(
    private val fragment: TxCleanFragment,
) : ProgressCallback {
    override fun invoke(p1: Any, p2: Any) {
        val selected = p1 as Boolean
        val config = p2 as SyncConfig
        val model = fragment.mModel
        if (selected) {
            with(model.uiState) {
                startMillis += config.updatedAt
                // Removing before the add below keeps the config from appearing twice in entries.
                if (entries?.contains(config) == true) {
                    entries?.remove(config)
                }
            }
            model.uiState.entries?.add(config)
        } else {
            with(model.uiState) {
                startMillis -= config.updatedAt
                if (entries?.contains(config) == true) {
                    entries?.remove(config)
                }
            }
        }
        model.run {
            items.setValue(model.uiState)
        }
    }
}
