/*
 * Callback for a view's on/off change that returns a Boolean.
 */
package app.wallpaper.detail.listener

import android.view.View

interface OnViewToggleListener {

    fun onToggle(view: View, state: Boolean): Boolean

}
