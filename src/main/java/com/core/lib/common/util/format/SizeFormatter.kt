package com.core.lib.common.util.format

/** The landing header's name of the size formatter. */
typealias SizeFormatter = base.app.lib.util.format.SizeFormatter
