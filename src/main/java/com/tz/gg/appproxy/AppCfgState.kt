/*
 * Holds an atomically updated integer state that starts at -1, and classifies its current value as
 * success, failure or running by passing it to the injected FeatureFlags checks.
 */
package com.tz.gg.appproxy

import app.core.api.FeatureFlags
import java.util.concurrent.atomic.AtomicInteger

class AppCfgState(private val stateChecker: FeatureFlags) : AtomicInteger(-1) {
    override fun toByte(): Byte = get().toByte()
    override fun toShort(): Short = get().toShort()

    val isSuccess: Boolean
        get() {
            // The value is read once, so both checks test the same number even if another thread
            // changes it.
            val check = get()
            return stateChecker.isEnabled(check) || stateChecker.isAllowed(check)
        }

    val isFailure: Boolean
        get() {
            val check = get()
            return stateChecker.isVisible(check)
        }

    val isRunning: Boolean
        get() {
            val check = get()
            return stateChecker.isSet(check)
        }
}
