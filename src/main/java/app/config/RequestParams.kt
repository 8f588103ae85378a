package app.config

import app.base.core.AppComponentHolder

/** The request parameters of the config service, sent as one encoded value (JSON here: the service's cipher is hidden). */
object RequestParams {
    @JvmStatic
    fun encode(params: Map<String, String?>): String = AppComponentHolder.baseAppComponent.gson().toJson(params)
}
