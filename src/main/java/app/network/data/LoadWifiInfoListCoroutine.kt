/*
 * Fetches the server list from the lazily created service and stores it in the network list only
 * when it is non-null.
 */
package app.network.data

class LoadWifiInfoListCoroutine(private val networkData: NetworkData) {

    suspend fun loadWifiInfoList() {
        networkData.serviceLazy.value.getServerList()?.let {
            networkData.networkList.update(it)
        }
    }
}
