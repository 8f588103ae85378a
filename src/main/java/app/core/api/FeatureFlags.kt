/*
 * Four boolean checks, each taking an integer value, answered by implementers.
 */
package app.core.api

interface FeatureFlags {
    fun isAllowed(value: Int): Boolean
    fun isEnabled(value: Int): Boolean
    fun isSet(value: Int): Boolean
    fun isVisible(value: Int): Boolean
}
