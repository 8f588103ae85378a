/*
 * Suspends for 300 ms and then always returns true without inspecting anything.
 */
package app.network.connectinfo

import kotlinx.coroutines.delay

class WebModifyCheck {

    suspend fun checkWebModify(): Boolean {
        delay(300)
        return true
    }


}
