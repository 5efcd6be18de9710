/*
 * Fetches one page of casino games by passing the value's page id, section id, size and offset to
 * the API in that order. It returns either the mapped response or an ErrorState wrapping any
 * thrown Exception.
 */
package app.account

import app.api.CasinoApi
import app.core.model.ExceptionError as ExceptionError2
import app.result.ErrorState
import be.evvaria.meridianbet.core.usecase.model.FetchCasinoGamesBySectionAndPageValue
import core.mapping.ResponseMapper
import retrofit2.Retrofit

class CasinoRemoteSource(
    private val casinoService: CasinoApi,
    retrofit: Retrofit
) {

    suspend fun fetchCasinoGamesBySectionAndPage(value: FetchCasinoGamesBySectionAndPageValue): Any {
        return try {
            ResponseMapper(
                casinoService.getJalsaNo(
                    value.pageId,
                    value.sectionId,
                    value.size,
                    value.offset
                )
            ).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }
}
