/*
 * Suspend function that posts DebugMarker's enabled state into the owner's shownFlag, using
 * postValue so it may run off the main thread.
 */
package app.console.state

import app.debug.DebugMarker
import kotlinx.coroutines.CoroutineScope

class SyncDataLambda(private val owner: ConsoleViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.shownFlag.postValue(DebugMarker.isEnabled())
    }
}
