/*
 * Fetches the casino banner for a key through CasinoApi, returning the mapped response, or an
 * ErrorState wrapping any thrown Exception.
 */
package app.account

import app.api.CasinoApi
import app.core.model.ExceptionError as ExceptionError2
import app.result.ErrorState
import core.mapping.ResponseMapper
import retrofit2.Retrofit

class StringKeyRemoteSource(val api: CasinoApi, retrofit: Retrofit) {

    suspend fun fetchByKey(key: String): Any = try {
        ResponseMapper(api.getCasinoBanner(key)).toErrorResult()
    } catch (ex: Exception) {
        ErrorState(ExceptionError2(ex))
    }

}
