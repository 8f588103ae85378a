/*
 * Passes a tag and message unchanged to the logger's logInfo.
 */
package ads.banner.logging

import app.image.log.BaseLogger

fun logInfo(logger: BaseLogger, tag: String, message: String) = logger.logInfo(tag, message)
