/*
 * Supplies a view's size, spacing and maximum count, and inflates the view.
 */
package app.ui.overlay.state

import android.view.LayoutInflater
import android.view.View

interface LayoutProvider {
    val maxCount: Int
    val width: Int
    val height: Int
    val spacing: Int
    fun createView(inflater: LayoutInflater): View
}
