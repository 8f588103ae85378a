package app.feature.scenes.security.source.checks

import android.net.ConnectivityManager
import android.os.Debug
import app.cache3.AppContext
import app.model.pair.Tag
import app.network.connectinfo.AppSignatureCheck
import app.network.connectinfo.SslAttackProbe
import app.network.connectinfo.WebModifyCheck

/** The connection's security checks that SecurityCheckRepository runs in turn; each is true when it passes. */
class ConnectInfoService {
    /** No proxy is set on the current network. */
    fun checkProxy(): Boolean {
        val manager = AppContext.getBaseApplication().getSystemService(ConnectivityManager::class.java) ?: return true
        return manager.defaultProxy == null
    }

    suspend fun checkSslAttack(): Boolean = SslAttackProbe().checkSslAttack()

    suspend fun checkWebModify(): Boolean = WebModifyCheck().checkWebModify()

    /** No debugger is attached to the process. */
    fun checkHook(): Boolean = !Debug.isDebuggerConnected()

    /** The app is signed with its own certificate. */
    suspend fun checkAppSignature(): Boolean = AppSignatureCheck().checkAppException()

    /** The risk points that PointFragment lists: one for each check above that fails, typed by the check's name. */
    suspend fun fetchHosts(): List<Tag> = listOf(
        "proxy" to checkProxy(), "ssl" to checkSslAttack(), "web" to checkWebModify(),
        "hook" to checkHook(), "signature" to checkAppSignature()
    ).filter { !it.second }.map { Tag(it.first) }
}
