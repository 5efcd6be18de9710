/*
 * Wraps seven calls on the API service, each in the same way. The service response goes through
 * ResponseMapper.toErrorResult, and any Exception thrown is turned into
 * ErrorState(ExceptionError2). Every method returns Any, so callers must check the concrete type
 * themselves. The method names differ from the endpoints they call; for example, fetchSession
 * reads getActiveKeno.
 */
package app.account

import app.api.ApiService as MeridianApiService
import app.result.ErrorState
import core.mapping.ResponseMapper
import app.core.model.ExceptionError as ExceptionError2
import be.evvaria.meridianbet.core.api.dto.request.AddVirtualGameOnTicketRequest
import retrofit2.Retrofit

class JalveDorViewModel(
    private val service: MeridianApiService,
    retrofit: Retrofit
) {

    suspend fun uploadList(betSlips: ArrayList<Any>): Any {
        return try {
            // Because of generic erasure, this cast is unchecked, so the element types are not
            // verified at this point.
            ResponseMapper(service.addVirtualGameSelections(betSlips as ArrayList<AddVirtualGameOnTicketRequest>)).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun fetchSession(): Any {
        return try {
            ResponseMapper(service.getActiveKeno()).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun fetchProfile(): Any {
        return try {
            ResponseMapper(service.getActiveSolroLix()).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun refreshToken(): Any {
        return try {
            ResponseMapper(service.getSolroLixResults()).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun fetchConfig(): Any {
        return try {
            ResponseMapper(service.getActiveVirtualDogs()).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun registerDevice(): Any {
        return try {
            ResponseMapper(service.getActiveVirtualHorses()).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }

    suspend fun fetchBalance(): Any {
        return try {
            ResponseMapper(service.getGalveBexResults()).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError2(e))
        }
    }
}
