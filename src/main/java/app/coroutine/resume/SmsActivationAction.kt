/*
 * Handles the SMS activation and registration configuration steps of sign-up through the pair in
 * gateway, where first makes the remote calls and second stores the fetched configuration. The
 * constructor's kind fixes which SMS call sendSmsActivation makes for the object's whole life.
 * Both methods pass an ErrorState's error through in a new ErrorState and rewrap any other
 * result's data in a new SuccessState.
 */
package app.coroutine.resume

import app.core.model.ErrorCode
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.session2.RegistrationState
import app.storage.PairHolderB
import base.BaseUseCase
import be.evvaria.meridianbet.core.api.dto.request.SmsActivationRequest
import be.evvaria.meridianbet.core.modelui.SmsActivationUI
import be.evvaria.meridianbet.core.room.model.RegisterConfigurationModel
import com.bumptech.glide.RegistrationConfigHolder

class SmsActivationAction(
    private val gateway: PairHolderB,
    private val kind: Int
) : BaseUseCase() {

    /**
     * Kind 2 sends the activation SMS.
     * Any other kind verifies the SMS code and rejects an empty code.
     * A missing phone is replaced by the stored default before sending.
     */
    suspend fun sendSmsActivation(request: SmsActivationRequest): SessionBase {
        return when (kind) {
            2 -> {
                // The request is changed in place, so the caller's object keeps the filled-in
                // phone after the call.
                request.phone = request.phone ?: RegistrationState.documentNumber
                when (val result = gateway.first.resendSmsActivation(request)) {
                    is ErrorState -> ErrorState(result.error)
                    else -> SuccessState((result as SuccessState).data)
                }
            }
            else -> {
                // This check runs before the phone is filled and before any remote call, so an
                // empty code never reaches the gateway.
                if (request.code.isEmpty()) {
                    return ErrorState(ErrorCode.EMPTY_CODE)
                }
                request.phone = request.phone ?: RegistrationState.documentNumber
                when (val result = gateway.first.getSmsActivation(request)) {
                    is ErrorState -> ErrorState(result.error)
                    else -> SuccessState((result as SuccessState).data as SmsActivationUI)
                }
            }
        }
    }

    /**
     * Fetches the registration configuration, stores it and keeps it in a static holder.
     */
    suspend fun registerConfiguration(): SessionBase {
        return when (val result = gateway.first.fetchConfiguration()) {
            is ErrorState -> ErrorState(result.error)
            else -> {
                // A null configuration skips both stores but still counts as success.
                val config = (result as SuccessState).data as RegisterConfigurationModel?
                if (config != null) {
                    // The configuration is handed to gateway.second first and only then put in the
                    // static holder, which other code can read without going through this class.
                    gateway.second.registerConfiguration(config)
                    RegistrationConfigHolder.registerConfiguration = config
                }
                SuccessState(Unit)
            }
        }
    }
}
