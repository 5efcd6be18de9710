/*
 * Wraps each account, bank, registration, activation, favourite-game and PellaDex call of the API
 * service in one pattern: send the request, pass the raw response to ResponseMapper and return
 * what its toErrorResult gives. Any Exception thrown during the call or the mapping is caught and
 * returned as an ErrorState holding an ExceptionError, so callers receive a value instead of an
 * exception. The methods keep no state between calls and need no particular call order. Every
 * result is typed Any, so callers must check the concrete type themselves.
 */
package app.account

import app.api.ApiService as MeridianApiService
import app.core.model.ExceptionError
import app.result.ErrorState
import be.evvaria.meridianbet.core.api.dto.request.CreateBankAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.EmailActivationRequest
import be.evvaria.meridianbet.core.api.dto.request.ForgotPasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.RegisterExternallyRequest
import be.evvaria.meridianbet.core.api.dto.request.SetGameToFavouriteRequest
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import be.evvaria.meridianbet.core.api.dto.request.UpdateBankAccountRequest
import be.evvaria.meridianbet.core.api.dto.request.pelladex.PellaDexListRequest
import be.evvaria.meridianbet.core.usecase.model.ValidateFieldUniquenessValue
import core.mapping.ResponseMapper
import okhttp3.MultipartBody
import retrofit2.Retrofit
import java.util.HashMap

/**
 * Every method repeats the same try/catch shape, so a change to how results or failures are
 * reported has to be made in each method to stay consistent.
 */
class AccountRepository(val api: MeridianApiService, retrofit: Retrofit) {

    /**
     * The bare id is wrapped in a SetGameToFavouriteRequest body. removeFavoriteGame builds the
     * same body type for the opposite call, so the two differ only in the API method they reach.
     */
    suspend fun addGameToFavourite(id: Long): Any {
        return try {
            val response = api.addFavoriteGame(SetGameToFavouriteRequest(id))
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            // Both a failed network call and a throw inside ResponseMapper end up here, so the
            // caller sees one ErrorState shape for either kind of failure.
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun createBankAccount(request: CreateBankAccountRequest): Any {
        return try {
            val response = api.createBankAccount(request)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    /**
     * The map is forwarded as it is, so its keys and value types must already match what the
     * createAccount endpoint expects. Nothing is checked or filled in here.
     */
    suspend fun createAccount(request: HashMap<String, Any>): Any {
        return try {
            val response = api.createAccount(request)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun deleteBankAccount(id: Long): Any {
        return try {
            val response = api.deleteBankAccount(id)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun confirmEmailActivation(request: EmailActivationRequest): Any {
        return try {
            // The choice is an exact, case-sensitive string match. "v1" goes to
            // confirmEmailActivation, while "v2", "V1" or any other value goes to
            // confirmEmailActivationV2. Both calls receive the same accountId and code.
            val response = if (request.versionApi == "v1") {
                api.confirmEmailActivation(request.accountId, request.code)
            } else {
                api.confirmEmailActivationV2(request.accountId, request.code)
            }
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun getBankAccounts(): Any {
        return try {
            val response = api.getBankAccounts()
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun fetchConfiguration(): Any {
        return try {
            val response = api.getRegistrationConfiguration()
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun forgotPassword(request: ForgotPasswordRequest): Any {
        return try {
            val response = api.forgotPassword(forgotPasswordRequest = request)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun getPellaDexGames(id: Long): Any {
        return try {
            val response = api.getPellaDexGames(id)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    /**
     * Both keys are passed by position in the order given, so swapping the arguments at a call
     * site changes the request that is sent.
     */
    suspend fun getExternalAccountInformation(key1: String, key2: String): Any {
        return try {
            val response = api.getExternalAccountInformation(key1, key2)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun getFastRegisterProviders(): Any {
        return try {
            val response = api.getFastRegisterProviders()
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun getPeruvianCityList(repotID: String): Any {
        return try {
            val response = api.getPeruvianCityList(repotID)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun registerExternally(request: RegisterExternallyRequest): Any {
        return try {
            val response = api.registerExternally(request)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun removeFavoriteGame(id: Long): Any {
        return try {
            val response = api.removeFavoriteGame(SetGameToFavouriteRequest(id))
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    /**
     * Only the phone is sent, and any code in the request is ignored. getSmsActivation, below,
     * sends both phone and code.
     */
    suspend fun resendSmsActivation(request: SmsActivationRequest): Any {
        return try {
            val response = api.resendSmsActivation(request.phone)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun getSmsActivation(request: SmsActivationRequest): Any {
        return try {
            val response = api.getSmsActivation(request.phone, request.code)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun updateBankAccount(id: Long, request: UpdateBankAccountRequest): Any {
        return try {
            val response = api.updateBankAccount(id, request)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    /**
     * The API method takes the id first and the file part second, which is the reverse of this
     * method's parameter order. Callers should follow this signature, not the API's.
     */
    suspend fun uploadBankDocument(filter: MultipartBody.Part, id: Long): Any {
        return try {
            val response = api.uploadBankDocument(id, filter)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    suspend fun validateAccountUniqueness(value: ValidateFieldUniquenessValue): Any {
        return try {
            val response = api.validateAccountUniqueness(value)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    /**
     * Sends the request to verifyExternally, not to registerExternally, even though both methods
     * take a RegisterExternallyRequest. Choose between them by the endpoint they reach, not by
     * their names.
     */
    suspend fun registerUser(request: RegisterExternallyRequest): Any {
        return try {
            val response = api.verifyExternally(request)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }

    /**
     * The id and the list request go out together in one call. Like getPellaDexGames, the result
     * comes back only through ResponseMapper.
     */
    suspend fun calculatePellaDex(id: Long, request: PellaDexListRequest): Any {
        return try {
            val response = api.calculatePellaDex(id, request)
            ResponseMapper(response).toErrorResult()
        } catch (e: Exception) {
            ErrorState(ExceptionError(e))
        }
    }
}
