package app.ui.banner.listener

import android.app.Activity
import android.view.ViewGroup

interface PopupHost {

    val parent: ViewGroup?

    val activity: Activity?

    fun setResult(data: Any)

    fun dispatchEvent(event: Any): Boolean

    fun close()
}
