package app.base.log

import app.core.log.Log2

/** The logger under the name the photo list's view model uses. */
typealias Log = Log2
