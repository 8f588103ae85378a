/*
 * Declares one suspending call returning a list of AddressComponent hosts.
 */
package app.security.api

import app.model.pair.AddressComponent

interface HostListFetcher {

    suspend fun fetchHosts(): List<AddressComponent>
}
