package app.base.common.lib.util.log

import app.core.log.Log2

/** The logger under the name the photo list uses. */
typealias LogUtils = Log2
