/*
 * Wraps the account calls made through service.first and turns their SessionBase results into UI
 * models or typed errors for forgotten passwords, external account lookup, registration field
 * uniqueness, fast-registration providers and external registration. Each method sends one
 * request, passes an ErrorState back with only its error kept, and casts SuccessState data to the
 * expected model. The mode field decides which registration endpoint registerExternally calls.
 * refreshLists also writes the provider list into the shared RegistrationState.
 */
package account

import be.evvaria.meridianbet.core.api.dto.request.ForgotPasswordRequest
import be.evvaria.meridianbet.core.api.dto.request.RegisterExternallyRequest
import be.evvaria.meridianbet.core.api.dto.request.ValidateRegisterFieldRequest
import be.evvaria.meridianbet.core.api.dto.response.register.RegisterExternallyResponse
import be.evvaria.meridianbet.core.modelui.FastRegistrationUserUI
import be.evvaria.meridianbet.core.modelui.ForgotPasswordModelUI
import be.evvaria.meridianbet.core.modelui.HideErrorModelUI
import be.evvaria.meridianbet.core.modelui.RegisterExternallyUI
import be.evvaria.meridianbet.core.modelui.ValidateUniquenessResponseUI
import be.evvaria.meridianbet.core.room.model.ExternalAccountInfoModel
import be.evvaria.meridianbet.core.usecase.model.ForgotPasswordValue
import be.evvaria.meridianbet.core.usecase.model.GetAccountExternallyValue
import be.evvaria.meridianbet.core.usecase.model.SignInValue
import be.evvaria.meridianbet.core.usecase.model.ValidateFieldUniquenessValue

import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import profile.fields.ProfileFieldNames
import app.core.model.EmailUniquenessError
import app.core.model.EmailUniquenessError.INSTANCE as EmailUniquenessError
import app.core.model.ErrorBase
import app.core.model.ForgotPasswordSmsResetError
import app.core.model.PersonalIdUniquenessError
import app.core.model.PersonalIdUniquenessError.INSTANCE as PersonalIdUniquenessError
import app.core.model.PhoneUniquenessError
import app.core.model.PhoneUniquenessError.INSTANCE as PhoneUniquenessError
import app.core.model.RegistrationErrorValidation
import app.core.model.RegistrationSubmitError
import app.core.model.UniquenessError
import app.core.model.UniquenessError.INSTANCE as UniquenessError
import app.session2.RegistrationState
import app.storage.PairHolderB
import app.limits.PaymentAccountHelper

import app.base.BaseRepository
import app.limits.PaymentAccountHelper as LoginUsernameNormalizer

class AccountRepositoryImpl(
    val service: PairHolderB,
    val mode: Int,
) : BaseRepository() {

    /**
     * Drops the normalizer argument and fixes mode at 6, so instances built this way always take
     * the registerExternally branch rather than registerUser.
     */
    constructor(normalizer: LoginUsernameNormalizer, service: PairHolderB) : this(service, 6)

    suspend fun forgotPassword(input: ForgotPasswordValue): SessionBase {
        val signInValue = SignInValue(input.username, "")
        // The request is built from signInValue after this call, so any change the call makes to
        // the username reaches the payload.
        PaymentAccountHelper.normalizeSignInUsername(signInValue)
        val payload = ForgotPasswordRequest(signInValue.username)
        val result = service.first.forgotPassword(payload)
        if (result is ErrorState) {
            return ErrorState(result.error)
        }
        val model = ((result as SuccessState).data as ForgotPasswordModelUI?)
        // An SMS reset counts as an error so callers can branch on it; it carries accountId (0
        // when absent) and the username as typed, not the normalized one. A null model falls to
        // the else branch and yields SuccessState(null).
        return if (model?.communicationMethod == "SMS") {
            ErrorState(
                error = ForgotPasswordSmsResetError(
                    model.accountId ?: 0,
                    input.username,
                )
            )
        } else {
            SuccessState(model)
        }
    }

    suspend fun getAccountExternally(input: GetAccountExternallyValue): SessionBase {
        val result = service.first.getExternalAccountInformation(input.provider, input.providerId)
        if (result is ErrorState) return ErrorState(result.error)
        val account = ((result as SuccessState).data as FastRegistrationUserUI?)
        // Runs only when the service returned an account; the lookup keys are copied onto it, and
        // the third value is left null.
        account?.externalAccountInfo = ExternalAccountInfoModel(
            input.provider,
            input.providerId,
            null,
        )
        return SuccessState(account)
    }

    suspend fun validateRegisterField(request: ValidateRegisterFieldRequest): SessionBase {
        // The service receives the mapped field name, while the original fieldId is kept for the
        // error and the hide model.
        val fieldName = ProfileFieldNames.toFieldName(request.fieldId)
        val validationValue = ValidateFieldUniquenessValue(fieldName, request.fieldValue)
        val result = service.first.validateAccountUniqueness(validationValue)

        if (result is ErrorState) return ErrorState(result.error)

        val errors = ArrayList<RegistrationErrorValidation>()
        if (result is SuccessState) {
            val payload = result.data as ValidateUniquenessResponseUI?
            if (payload != null && !payload.payload) {
                errors.add(
                    RegistrationErrorValidation(
                        request.fieldId,
                        uniquenessErrorBase(request.fieldId)
                    )
                )
            }
        }
        return if (errors.isNotEmpty()) {
            ErrorState(RegistrationSubmitError(errors))
        } else {
            SuccessState(
                HideErrorModelUI(
                    request.fieldId
                )
            )
        }
    }

    suspend fun refreshLists(): SessionBase {
        val result = service.first.getFastRegisterProviders() as SessionBase
        if (result is SuccessState) {
            // Overwrites the shared registerUiTypes and turns null data into an empty list; on an
            // error the previous list stays, and the result is passed back unchanged either way.
            RegistrationState.registerUiTypes = (result.data as List<*>?) ?: emptyList<Any?>()
        }
        return result
    }

    suspend fun registerExternally(
        accountExternallyXRequest: String,
    ): SessionBase {
        // Mode 2 calls registerUser, and any other value calls registerExternally; both get the
        // same request string.
        val response: SessionBase = when (mode) {
            2 -> {
                service.first.registerUser(
                    RegisterExternallyRequest(accountExternallyXRequest)
                ) as SessionBase
            }

            else -> {
                service.first.registerExternally(
                    RegisterExternallyRequest(accountExternallyXRequest)
                ) as SessionBase
            }
        }
        if (response is ErrorState) return ErrorState(response.error)

        val data = (response as SuccessState).data as RegisterExternallyResponse?
        val url = data?.payload?.externalProviderURL.orEmpty()
        return SuccessState(
            RegisterExternallyUI(
                url,
                accountExternallyXRequest
            )
        )
    }

    private fun uniquenessErrorBase(fieldId: String): ErrorBase {
        val errorBase = mapOf<String, ErrorBase>(
            "EMAIL" to EmailUniquenessError,
            "PHONE" to PhoneUniquenessError,
            "PERSONAL_ID" to PersonalIdUniquenessError,
        )[fieldId]
        // EMAIL, PHONE and PERSONAL_ID get their own errors; any other id, for example "USERNAME",
        // falls back to the generic UniquenessError.
        return if (errorBase == null) UniquenessError else errorBase
    }
}
