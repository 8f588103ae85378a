package app.news.base.common.core

import app.image.log.BaseLogger

/** The hot widget's logger (the app's BaseLogger under the name the widget classes call). */
object Utils : BaseLogger()
