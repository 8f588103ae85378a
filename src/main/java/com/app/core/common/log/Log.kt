package com.app.core.common.log

import app.image.log.BaseLogger

/** A logger's info line, in the short form the news list calls. */
fun BaseLogger.log(str1: String, str2: String) = logInfo(str1, str2)
