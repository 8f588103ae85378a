/*
 * Holds one view's display state; alpha starts at 255, fully opaque.
 */
package app.ui.overlay.state

import android.view.View

class ViewState {
    var index = 0
    var view: View? = null
    var visible = false
    var type = 0
    var alpha = 255
    var enabled = true
}
