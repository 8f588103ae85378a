/*
 * Declares suspending lookups for a server list and connection info; both may return null.
 */
package app.security.api

import app.network.data.WifiInfo2
import com.vellafen.sceneslib.manager.network.ConnectInfo

interface NetworkDataSource {
    suspend fun getServerList(): List<WifiInfo2>?

    suspend fun getConnectInfo(): ConnectInfo?
}
