package app.ad.slot.config.source

import app.db.functional.ApiResult
import common.state.ValueHolder

/** The ad-type result that the app-info module posts at its init (AppInfoProvider); in no file: written from its call. */
class AdTypeStore private constructor() {
    val adTypeResult = ValueHolder<ApiResult<String>>()

    companion object {
        private val instance = AdTypeStore()

        @JvmStatic
        fun getInstance(): AdTypeStore = instance
    }
}
