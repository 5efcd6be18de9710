/*
 * Wraps four read-only sports lookups on the injected API: early-payout active sports, active live
 * sports, active standard sports and the sport sidebar. Each method awaits one call with no
 * arguments and returns what ResponseMapper's toErrorResult gives for the response. An exception
 * thrown by the call or by the mapping becomes an ErrorState wrapping ExceptionError2, so every
 * method returns a value of type Any.
 */
package app.account

import app.api.ApiService as MeridianApiService
import app.core.model.ExceptionError as ExceptionError2
import app.result.ErrorState
import core.mapping.ResponseMapper
import retrofit2.Retrofit

class GeneralService(
    val api: MeridianApiService,
    retrofit: Retrofit
) {

    suspend fun getEarlyPayoutActiveSports(): Any {
        try {
            val response = api.getEarlyPayoutActiveSports()
            return ResponseMapper(response).toErrorResult()

        } catch (e: Exception) {
            return ErrorState(ExceptionError2(e))
        }
    }

    suspend fun getActiveLiveSports(): Any {
        try {
            val response = api.getActiveLiveSports()
            return ResponseMapper(response).toErrorResult()

        } catch (e: Exception) {
            return ErrorState(ExceptionError2(e))
        }
    }

    suspend fun getActiveStandardSports(): Any {
        try {
            val response = api.getActiveStandardSports()
            return ResponseMapper(response).toErrorResult()

        } catch (e: Exception) {
            return ErrorState(ExceptionError2(e))
        }
    }

    suspend fun getSportSidebar(): Any {
        try {
            val response = api.getSportSidebar()
            return ResponseMapper(response).toErrorResult()

        } catch (e: Exception) {
            return ErrorState(ExceptionError2(e))
        }
    }
}
