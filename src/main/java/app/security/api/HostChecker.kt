/*
 * Declares one suspending Boolean check of a host, taking an AudioVolumeLambda.
 */
package app.security.api

import app.model.pair.FragmentBinder
import support.callback.AudioVolumeLambda

interface HostChecker {

    suspend fun checkHost(host: String, volumeLambda: AudioVolumeLambda<FragmentBinder>): Boolean
}
