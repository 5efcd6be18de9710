package checkin

import be.evvaria.meridianbet.core.modelui.AirtableRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The Airtable client the verification logs go to: one call adds a record to a table of the
 * Airtable base the client's base URL names.
 */
interface CheckinApi {

    @POST
    suspend fun addRecord(@Url table: String, @Body request: AirtableRequest): Response<Unit>
}
