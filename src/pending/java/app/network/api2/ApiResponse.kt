package app.network.api2

import app.serialization.json.annotations.Alias

data class ApiResponse<T>(
    @Alias("code") private val code: Int,
    @Alias("message") private val message: String?,
    @Alias("data") val data: T?
)
