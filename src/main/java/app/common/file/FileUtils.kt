package app.common.file

/** The file helper under the name the gallery viewer's listeners use. */
internal typealias FileUtils = app.cache3.FileUtils
