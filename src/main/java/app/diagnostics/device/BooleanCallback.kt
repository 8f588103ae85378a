/*
 * Callback interface that delivers a single boolean result to its caller.
 */
package app.diagnostics.device

interface BooleanCallback {
    fun onResult(result: Boolean)
}
