package app.scenes.module.log

import app.download.util.Logger

/** The scenes' log: a tagged line through the app's Logger. */
object SceneLogger {
    fun log(tag: String, message: Any?) = Logger.log(tag, message)
}
