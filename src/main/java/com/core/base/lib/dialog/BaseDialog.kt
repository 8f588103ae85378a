package com.core.base.lib.dialog

/** The wallpaper detail's name for the app's dialog base (its result type is not part of the class). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseDialog<T> = app.base.dialog.BaseDialogFragment
