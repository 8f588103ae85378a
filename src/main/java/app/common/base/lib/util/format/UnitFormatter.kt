package app.common.base.lib.util.format

/** The junk list's name for the size formatter (formatValue + formatUnit). */
typealias UnitFormatter = base.app.lib.util.format.SizeFormatter
