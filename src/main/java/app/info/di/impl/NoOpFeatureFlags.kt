/*
 * Answers every flag query with false, whatever flag number is passed.
 */
package app.info.di.impl

import app.core.api.FeatureFlags

class NoOpFeatureFlags : FeatureFlags {
    override fun isAllowed(flag: Int): Boolean = false
    override fun isSet(flag: Int): Boolean = false
    override fun isEnabled(flag: Int): Boolean = false
    override fun isVisible(flag: Int): Boolean = false
}
