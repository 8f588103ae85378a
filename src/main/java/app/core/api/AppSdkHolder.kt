/*
 * Keeps one process-wide AppSdk; the first registration wins, later ones fail.
 */
package app.core.api

import java.util.concurrent.atomic.AtomicReference

object AppSdkHolder {
    val sdkInstance = AtomicReference<AppSdk?>()

    fun register(sdk: AppSdk): Boolean = sdkInstance.compareAndSet(null, sdk)
}
