/*
 * checkSslAttack suspends for 300 ms and then returns true every time.
 */
package app.network.connectinfo

import kotlinx.coroutines.delay

class SslAttackProbe {

    suspend fun checkSslAttack(): Boolean {
        delay(300L)
        return true
    }
}
