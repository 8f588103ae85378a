package ad.ui.cache

import reactive.base.core.functions.Function

object ListUnwrapper : Function<Any?, Any?> {
    override fun apply(response: Any?): Any {
        val data = (response as DataResponse<*>).data as List<*>?
        return data ?: listOf<Any>()
    }
}
