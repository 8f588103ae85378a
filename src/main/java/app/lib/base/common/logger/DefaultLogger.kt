package app.lib.base.common.logger

/** The default log channel (tag, message) that the workers write to. */
object DefaultLogger
