/*
 * Single-method callback that receives a Boolean result when a state changes.
 */
package app.web.delegate.callback

interface OnStateListener {
    fun onStateChanged(result: Boolean)
}
