/*
 * Gson-mapped response envelope; private setters leave reflection as the only writer, and absent
 * keys keep the defaults.
 */
package app.config

import com.google.gson.annotations.SerializedName as Alias

class ApiResponse<T> {
    @field:Alias("data")
    var data: T? = null
        private set

    @field:Alias("code")
    var code: Int = 0
        private set

    @field:Alias("message")
    var message: String = ""
        private set

    @field:Alias("status")
    var status: String = ""
        private set
}
