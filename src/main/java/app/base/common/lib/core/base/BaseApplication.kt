package app.base.common.lib.core.base

import app.base.core.AppComponentHolder

/** The app-component holder under the name the photo list uses. */
typealias BaseApplication = AppComponentHolder
