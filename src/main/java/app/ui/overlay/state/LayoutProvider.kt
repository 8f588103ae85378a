package app.ui.overlay.state

import android.view.LayoutInflater
import android.view.View

interface LayoutProvider {
    fun getMaxCount(): Int
    fun getWidth(): Int
    fun getHeight(): Int
    fun getSpacing(): Int
    fun createView(inflater: LayoutInflater): View
}
