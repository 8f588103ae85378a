/*
 * Retrofit suspend call that sends one query value to get/cleandb and parses the reply into the
 * empty body model.
 */
package app.screen.api

import app.screen.api.model.CleanDbEmpty
import retrofit2.http.GET
import retrofit2.http.Query

interface CleanDbApi {
    @GET("get/cleandb")
    suspend fun cleanDb(@Query("values") value: String): CleanDbEmpty
}
