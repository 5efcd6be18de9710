/*
 * Sends leagueName to getHomePromo, maps the response with ResponseMapper.toErrorResult(), and
 * returns any thrown Exception as an ErrorState wrapping an ExceptionError.
 */
package app.account

import app.api.ApiService
import core.mapping.ResponseMapper
import app.core.model.ExceptionError
import app.result.ErrorState
import retrofit2.Retrofit

class SportLeagueService(val api: ApiService, retrofit: Retrofit) {
    suspend fun fetchSportLeagues(leagueName: String) = try {
        ResponseMapper(api.getHomePromo(leagueName)).toErrorResult()
    } catch (exception: Exception) {
        ErrorState(ExceptionError(exception))
    }
}
