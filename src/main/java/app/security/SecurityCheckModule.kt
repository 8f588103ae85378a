/*
 * Builds a NetworkCheckImpl lazily on first securityChecker.value access; the companion init
 * decodes once.
 */
package app.security

import app.network.connectinfo.NetworkCheckImpl
import support.text.Resources2

class SecurityCheckModule {

    val securityChecker = lazy {
        NetworkCheckImpl()
    }

    companion object {
        init {
            Resources2.decode(byteArrayOf(), 192)
        }
    }
}
