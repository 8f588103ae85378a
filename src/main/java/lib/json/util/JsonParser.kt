package lib.json.util

import com.google.gson.reflect.TypeToken
import common.json.GsonHolder

/** JSON to objects (no code of it is in the tree; written from its callers) through the app's Gson. */
object JsonParser {
    /** The list of [type] items that [json] holds, or null for a JSON null. */
    fun <T> parseList(json: String, type: Class<T>): List<T>? =
        GsonHolder.gson().fromJson(json, TypeToken.getParameterized(List::class.java, type).type)
}
