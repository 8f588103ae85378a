/*
 * Rx mapper that pulls the list out of a DataResponse, returning an empty list when the data is
 * null.
 */
package ad.ui.cache

import io.reactivex.rxjava3.functions.Function

object ListUnwrapper : Function<Any, Any> {
    override fun apply(response: Any): Any {
        val data = (response as DataResponse<*>).getData() as List<*>?
        return data ?: listOf<Any>()
    }
}
