package app.network.connectinfo

import app.network.data.WifiInfo2
import kotlinx.coroutines.CoroutineScope

/** The Wi-Fi check run as a block (withContext): false when the active Wi-Fi is open (not encrypted). */
class ScanTask(private val network: WifiInfo2?, completion: Any?) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = network?.secured != false
}
