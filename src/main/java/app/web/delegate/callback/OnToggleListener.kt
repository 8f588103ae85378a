/*
 * Single-method callback that receives a Boolean result when a toggle happens.
 */
package app.web.delegate.callback

interface OnToggleListener {
    fun onToggle(result: Boolean)
}
