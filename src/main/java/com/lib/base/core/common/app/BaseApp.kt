package com.lib.base.core.common.app

/** The app-component holder under the name ModelShowFragment imports. */
typealias BaseApp = app.base.core.AppComponentHolder
