package app.common.ui.base.core.router

import cn.dsiandroidro.tedctsvoltage.R

/** The theme of the app's bottom dialogs. */
object Router {
    fun layoutId(): Int = R.style.TextScaleDialogTheme
}
