/*
 * Gson-mapped body pairing a result under res with a version string, of which only the result is
 * exposed.
 */
package ad.ui.cache

import com.google.gson.annotations.SerializedName

class VersionedResult<T> {
    @SerializedName("res")
    private var result: T? = null
    @SerializedName("version")
    private var version: String = ""

    fun getValue(): T? {
        return result
    }
}
