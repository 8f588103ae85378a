/*
 * Gson-mapped response wrapper in which errno defaults to -1 and data to null when the field is
 * absent.
 */
package ad.ui.cache

import com.google.gson.annotations.SerializedName

open class DataResponse<T> {
    @SerializedName("errno")
    private var errno = -1
    @SerializedName("data")
    private var data: T? = null

    fun getData(): T? {
        return data
    }
}
