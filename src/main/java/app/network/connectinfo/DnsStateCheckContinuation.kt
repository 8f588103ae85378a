/*
 * Checks whether resolving one fixed domain yields exactly an expected pair of addresses,
 * returning true only on an exact match. The class is itself a suspend function of CoroutineScope,
 * so it can be passed as a coroutine block, and invoke simply runs checkDnsState. That method
 * waits, resolves the domain, sorts both address lists and compares them, logging each stage.
 */
package app.network.connectinfo

import app.ui.util.DebugLog
import support.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import support.text.Resources2
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Arrays

class DnsStateCheckContinuation(completion: Any? = null) : suspend (CoroutineScope) -> Boolean {

    /** Run as a block (withContext), it is the DNS check. */
    override suspend fun invoke(scope: CoroutineScope): Boolean = checkDnsState()

    /**
     * Resolves the test domain and compares the sorted resolved addresses
     * with the sorted expected ones.
     */
    suspend fun checkDnsState(): Boolean {
        // Suspends for one second before resolving, without blocking the thread.
        delay(1000)
        DebugLog.logPair(StringDecoder.decode(byteArrayOf(), 8),
            StringDecoder.decode(byteArrayOf(), 17))
        val mTestDomain: String = StringDecoder.decode(byteArrayOf(), 169)
        val mTestIpList: Array<String?> =
            arrayOfNulls(2)
        mTestIpList[0] = StringDecoder.decode(byteArrayOf(), 202)
        mTestIpList[1] = Resources2.decode(byteArrayOf(), 64)
        var resolvedIpList: Array<String?>? = null
        try {
            // Only UnknownHostException is caught below; other failures, such as
            // SecurityException, propagate to the caller.
            val testAddress: Array<InetAddress>? = InetAddress.getAllByName(mTestDomain)
            // A failed or empty lookup leaves resolvedIpList null, which later makes the
            // comparison false.
            if (testAddress != null && testAddress.isNotEmpty()) {
                resolvedIpList = arrayOfNulls(testAddress.size)
                for (i in testAddress.indices) {
                    resolvedIpList[i] = testAddress[i].hostAddress
                }
            }
        } catch (e: UnknownHostException) {
            e.printStackTrace()
        }
        val enableAddress: Boolean
        // Sorting both sides makes the result independent of the order the resolver returns
        // addresses in; a one-element result needs no sort.
        Arrays.sort(mTestIpList)
        if (resolvedIpList != null && resolvedIpList.size > 1) {
            Arrays.sort(resolvedIpList)
        }
        DebugLog.logPair(StringDecoder.decode(byteArrayOf(), 219),
            Resources2.decode(byteArrayOf(), 2) + Arrays.toString(
                mTestIpList))
        DebugLog.logPair(StringDecoder.decode(byteArrayOf(), 114),
            StringDecoder.decode(byteArrayOf(), 30) + Arrays.toString(resolvedIpList))
        // Arrays.equals needs equal length and equal elements at each index, so expected [a, b]
        // against resolved [a, b, c] gives false, as does a null resolvedIpList.
        enableAddress = Arrays.equals(mTestIpList, resolvedIpList)
        DebugLog.logPair(Resources2.decode(byteArrayOf(), 105),
            Resources2.decode(byteArrayOf(), 92) + enableAddress)
        return enableAddress
    }
}
