package utils.json

import app.base.core.AppComponentHolder

/** JSON to object through the app's Gson; null when the text doesn't parse. */
object JsonHelper {
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? =
        try { AppComponentHolder.baseAppComponent.gson().fromJson(json, type) } catch (e: Exception) { null }
}
