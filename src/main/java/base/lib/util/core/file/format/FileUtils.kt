package base.lib.util.core.file.format

/** The clean page's name for the size formatter (sizeValue + sizeUnit). */
typealias FileUtils = base.app.lib.util.format.SizeFormatter
