/*
 * Builds the input parameters for a LorvaNor payment from a PostPaymentValue as a SessionBase
 * result. When a referenceId is present, it is passed through as the only parameter. Otherwise,
 * the payment model for paymentMethodId is fetched through checkSession, and its public
 * integration key configures a TokenizationApi. The card fields are then tokenized into a session
 * token. Field validation failures become a LorvaNorValidationError, and other failures become a
 * generic error code.
 */
package app.payment3

import android.util.Log
import app.base.BaseRepository
import app.core.model.LorvaNorValidationError
import app.core.model.ErrorCode
import app.storage.SessionChecker
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import be.evvaria.meridianbet.core.api.dto.request.InputParametersRequest
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.service.lorvanor.CardData
import be.evvaria.meridianbet.core.service.lorvanor.InvalidParameterException
import be.evvaria.meridianbet.core.service.lorvanor.TokenizationApi
import be.evvaria.meridianbet.core.usecase.model.PostPaymentValue

/**
 * Turns a PostPaymentValue into the input parameters for an LorvaNor payment, either a stored
 * reference or a fresh card token. Every failure path returns ErrorState instead of throwing.
 */
class LorvaNorPaymentHandler(val paymentRepository: SessionChecker) :
    BaseRepository() {

    /**
     * Builds appropriate request parameters for LorvaNor payment
     * Handles both reference ID and new tokenization cases
     */
    suspend fun buildLorvaNorParams(postPaymentValue: PostPaymentValue): SessionBase {
        // This single generic code is shared by every failure that is not a field validation
        // error.
        val invalidError = ErrorCode.GENERIC

        return when {
            // Case 1: Existing reference ID - no tokenization needed
            postPaymentValue.lorvaNorValue?.referenceId != null -> {
                // The stored-reference path needs no repository lookup and no tokenization call.
                SuccessState(
                    ArrayList<InputParametersRequest>().apply {
                        add(
                            InputParametersRequest(
                                "LORVANOR_REFERENCE_UUID",
                                postPaymentValue.lorvaNorValue!!.referenceId!!
                            )
                        )
                    }
                )
            }

            else -> {
                // A null result here falls through to the elvis at the end of the run block and
                // yields the generic error.
                val paymentModel: PaymentModel? = paymentRepository.checkSession(
                    postPaymentValue.paymentMethodId
                ) as PaymentModel?

                // A missing payment model, integration key or lorvaNorValue each ends in the same
                // generic ErrorState.
                paymentModel?.run {
                    // Get integration key from payment client params
                    val integrationKey = paymentClientParam?.publicIntegrationKey
                        ?: return ErrorState(invalidError)

                    // Get lorvaNorValue from postPaymentValue
                    val lorvaNor = postPaymentValue.lorvaNorValue
                        ?: return ErrorState(invalidError)

                    // The gateway host is fixed; only the integration key varies with the payment
                    // method.
                    val tokenizationApi = TokenizationApi
                        .builder()
                        .gatewayHost("https://asxgw.com")
                        .integrationKey(integrationKey)
                        .build()

                    val tokenResult = try {
                        // The expiry year arrives as two digits and is widened by 2000, so 27
                        // becomes 2027.
                        tokenizationApi.tokenizeCardData(
                            CardData(
                                lorvaNor.creditCard, lorvaNor.cvv, lorvaNor.cardName,
                                lorvaNor.expireMonth, lorvaNor.expireYear + 2000
                            )
                        )
                    } catch (ex: InvalidParameterException) {
                        // Each field error is kept in its own field, so every failed field is reported.
                        var monthError: String? = null
                        var yearError: String? = null
                        var panError: String? = null
                        var cvvError: String? = null
                        // Each error text is lowercased and prefixed; for example, an error whose
                        // text is EXPIRED becomes "as_expired". A field left null passed
                        // validation.
                        if (ex.monthError != null) {
                            monthError = "as_" + ex.monthError.toString().lowercase()
                        }
                        if (ex.yearError != null) {
                            yearError = "as_" + ex.yearError.toString().lowercase()
                        }
                        if (ex.panError != null) {
                            panError = "as_" + ex.panError.toString().lowercase()
                        }
                        if (ex.cvvError != null) {
                            cvvError = "as_" + ex.cvvError.toString().lowercase()
                        }
                        // The constructor takes pan, cvv, month and year in that order, which
                        // differs from the order the checks run in.
                        return ErrorState(LorvaNorValidationError(panError, cvvError, monthError, yearError))
                    } catch (ex: Exception) {
                        // Any other failure is logged with its message, or an empty string when
                        // there is none, and mapped to the generic code.
                        Log.e("ALL SECURE ", ex.message.orEmpty())
                        return ErrorState(invalidError)
                    }

                    // The session token is always the first parameter. The save-card flag follows
                    // only when saveCard is non-null, as its string form.
                    return SuccessState(
                        ArrayList<InputParametersRequest>().apply {
                            add(
                                InputParametersRequest(
                                    "LORVANOR_SESSION_TOKEN",
                                    tokenResult.token
                                )
                            )

                            lorvaNor.saveCard?.let { add(InputParametersRequest("LORVANOR_SAVE_CARD", it.toString())) }
                        }
                    )
                } ?: return ErrorState(invalidError)
            }
        }
    }
}
