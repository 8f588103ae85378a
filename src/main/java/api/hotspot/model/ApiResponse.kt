/*
 * Generic Gson envelope holding a success code and an optional typed result.
 */
package api.hotspot.model

import com.google.gson.annotations.SerializedName

class ApiResponse<T>(
    @SerializedName("success")
    private val success: Int = 0,
    @SerializedName("result")
    var result: T? = null
)
