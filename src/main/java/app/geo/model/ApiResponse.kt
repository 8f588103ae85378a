/*
 * Generic wrapper for a Gson-deserialized response whose regeocode payload has type T, alongside
 * status and info codes.
 */
package app.geo.model

import com.google.gson.annotations.SerializedName

class ApiResponse<T> {
    @SerializedName("regeocode")
    var regeocode: T? = null
        private set

    @SerializedName("status")
    private var status: Int = 0

    @SerializedName("infocode")
    var infoCode: String = ""
        private set

    @SerializedName("info")
    private var info: String = ""
}
