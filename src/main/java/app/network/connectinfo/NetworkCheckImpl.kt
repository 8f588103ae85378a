package app.network.connectinfo

import app.model.pair.StringPair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * The LAN scan of the network check page: probes each address of the device's IPv4 /24 network and reports each
 * one that answers as (address, host name). Returns false when the device has no such network.
 */
class NetworkCheckImpl : app.security.api.HostChecker {

    override suspend fun checkHost(name: String, onDevice: (StringPair) -> Unit): Boolean = withContext(Dispatchers.IO) {
        val local = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address } ?: return@withContext false
        val prefix = local.hostAddress!!.substringBeforeLast('.') + "."
        coroutineScope {
            (1..254).map { host ->
                async { InetAddress.getByName(prefix + host).takeIf { it.isReachable(TIMEOUT_MS) } }
            }.forEach { probe ->
                probe.await()?.let { onDevice(StringPair(it.hostAddress!!, it.canonicalHostName)) }
            }
        }
        true
    }

    companion object {
        const val TIMEOUT_MS = 300
    }
}
