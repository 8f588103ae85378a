/*
 * Reply envelope filled by Gson; only data is public, and it may be null.
 */
package app.network.api2

import com.google.gson.annotations.SerializedName as Alias

data class ApiResponse<T>(
    @Alias("code") private val code: Int,
    @Alias("message") private val message: String?,
    @Alias("data") val data: T?
)
