/*
 * Click callback for a view that returns a Boolean.
 */
package app.wallpaper.detail.listener

import android.view.View

interface ViewClickListener {

    fun onClick(view: View): Boolean

}
