/*
 * Validates payment amounts against a payment method's limits and the account balance, and
 * confirms Monri card payments in one of two ways. Every result is an ErrorState holding a
 * validation or message error, or a SuccessState holding Unit or a MonriConfirmUI. confirmPayment
 * first loads the default account. It then confirms through the Monri Android SDK and suspends on
 * a CompletableDeferred until the SDK callback completes it, unless the initial configuration
 * turns that path off. In that case it calls requestConfirmation, which posts the confirm request
 * over HTTP through the session scheduler. Both paths fill cardholder fields with the same
 * fallbacks and divide the reported amount by 100.
 */
package app.payment

import app.state.MonriErrorCodes
import payment.MonriHolder
import app.util.common.CommonUtils
import app.base.BaseRepository
import be.evvaria.meridianbet.common.util.orSet
import be.evvaria.meridianbet.core.api.dto.request.MetaData
import be.evvaria.meridianbet.core.api.dto.request.MonriConfirmRequest
import be.evvaria.meridianbet.core.api.dto.request.Transaction
import be.evvaria.meridianbet.core.api.dto.response.payment.MonriConfirmResponse
import be.evvaria.meridianbet.core.modelui.MonriConfirmUI
import be.evvaria.meridianbet.core.room.model.MyAccountModel
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.usecase.model.MonriConfirmPaymentValue
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentAmountValue
import com.monri.android.model.ConfirmPaymentParams
import com.monri.android.model.PaymentMethodParams
import com.monri.android.model.TransactionParams
import config.AppConfigHolder
import app.core.model.ErrorCode
import app.core.model.PaymentAmountValidationError
import app.core.model.PaymentRowError
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.CompletableDeferred
import com.monri.android.ResultCallback
import com.monri.android.model.ConfirmPaymentResponse
import app.core.model.MessageException
import app.storage.AccountFlows
import app.storage.SessionChecker
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import com.monri.android.ResultCallback as CallbackWithError

/**
 * Keeps no state beyond the two repositories: accountRepository supplies the default account and
 * its balances, while paymentRepository resolves payment methods and exposes the HTTP scheduler.
 */
class MonriPaymentUseCase(
    private val accountRepository: AccountFlows,
    private val paymentRepository: SessionChecker,
) : BaseRepository() {

    /**
     * Overload with the two parameters swapped, so callers may pass the dependencies in either
     * order; it only delegates to the primary constructor.
     */
    constructor(paymentRepository: SessionChecker, accountRepository: AccountFlows) :
        this(accountRepository, paymentRepository)

    suspend fun validatePaymentAmount(value : ValidatePaymentAmountValue) : SessionBase {
        // An id that matches no method fails at once with the same "amount" row error as an
        // out-of-range amount, so callers cannot tell the two cases apart.
        val method = paymentRepository.checkSession(value.paymentMethodId.orEmpty()) as PaymentModel? ?: return ErrorState(
            PaymentAmountValidationError(listOf(
                PaymentRowError("amount")
            ))
        )

        val account = accountRepository.loadDefaults()
        // A missing account or balance counts as 0.0, so any positive withdrawal then fails the
        // balance check below.
        val balance = account?.balances?.standardBalanceAmount ?: 0.0

        val errorRow = mutableListOf<PaymentRowError>()
        if (value.isDeposit) {
            // A null min counts as 0.0 and a null max as Double.MAX_VALUE; with min 10 and max
            // 500, amounts 5 and 600 fail while 10 and 500 pass. If the method has no deposit
            // range, no deposit check runs and the result is success.
            method.depositAmountRange?.let {
                // A zero amount is always rejected
                if (value.amount == 0.0 || value.amount < (it.min ?: 0.0) || value.amount > (it.max ?: Double.MAX_VALUE)) {
                    errorRow.add(PaymentRowError("amount"))
                }
                if (errorRow.isNotEmpty()) return ErrorState(
                    PaymentAmountValidationError(errorRow)
                )
            }
        } else {
            // Uses the same range rule as deposits; when there is no withdrawal range, only the
            // balance check applies.
            method.withdrawalAmountRange?.let {
                if (value.amount == 0.0 || value.amount < (it.min?: 0.0) || value.amount > (it.max ?: Double.MAX_VALUE)) {
                    errorRow.add(PaymentRowError("amount"))
                }
                if (errorRow.isNotEmpty()) return ErrorState(
                    PaymentAmountValidationError(errorRow)
                )
            }
            // Runs after the range check, so a range error is returned first; an amount of 200
            // with a balance of 150 fails, while exactly 150 passes.
            if(value.amount > balance) {
                errorRow.add(PaymentRowError("amount"))
                return ErrorState(
                    PaymentAmountValidationError(errorRow)
                )
            }
        }
        return SuccessState(Unit)
    }

    /**
     * HTTP alternative to the SDK path, used by confirmPayment when the SDK flag is off; it takes
     * the account confirmPayment has already loaded.
     */
    suspend fun requestConfirmation(value: MonriConfirmPaymentValue, account: MyAccountModel): SessionBase {
        val paymentMethod = value.paymentMethod
        val metaData = MetaData(
            integration_type = "components",
            library_version = "1.6.0",
            library = "components.js"
        )
        // Each cardholder field prefers value.transaction, then the account's field, then a fixed
        // placeholder, chained through orSet; the full name has no account fallback.
        val transactionHttp = Transaction(
            ch_address = value.transaction.street orSet (account.street orSet "Street"),
            ch_city = value.transaction.city orSet (account.city orSet "City"),
            ch_country = value.transaction.country orSet (account.country orSet "Country"),
            ch_zip = value.transaction.postalCode orSet (account.postalCode orSet "Postal code"),
            ch_email = value.transaction.email orSet (account.email orSet "Email"),
            ch_full_name = value.transaction.fullName orSet ("Full name"),
            ch_phone = value.transaction.phone orSet (account.phone orSet "+3811231231"),
            order_info = value.transaction.orderInfo,
            meta = metaData
        )
        val myConfirmRequest = MonriConfirmRequest(
            payment_method = paymentMethod,
            transaction = transactionHttp,
            pares_redirect_url = value.redirectUrl
        )
        // The authorization header carries the authenticity token, and the URL embeds the client
        // secret, both taken from value unchanged.
        val dto = paymentRepository.sessionScheduler.confirmMonri(
            "WP3-v2-Client ${value.authenticityToken}",
            MonriErrorCodes.baseUrl + "/v2/payment/${value.clientSecret}/confirm",
            myConfirmRequest
        )

        // Errors from the call are passed on as a new ErrorState wrapping the same error.
        if (dto is ErrorState) return ErrorState(dto.error)

        val data = (dto as SuccessState).data as MonriConfirmResponse?
        val redirect = data?.action_required?.redirect_to

        // A redirect_to under action_required means further authentication is needed. The UI then
        // gets the redirect URL, order data and the current time, with no response code; an order
        // amount of 1050 shows as 10.5.
        val ui = if (redirect != null) {
            MonriConfirmUI(
                redirect,
                data?.order?.order_number,
                (data?.order?.amount ?: 0.0) / 100,
                data?.order?.currency,
                null,
                CommonUtils.formatDate("dd/MM/yyyy HH:mm", Date()),
                null
            )
        } else {
            // Ako nema redirecta -> finalna transakcija
            val tr = data?.payment_result?.transaction_response
            // Uses the transaction's own date when present, otherwise the current time; an amount
            // of 2599 shows as 25.99.
            MonriConfirmUI(
                null,
                tr?.order_number,
                (tr?.amount ?: 0.0) / 100,
                tr?.currency,
                tr?.response_code,
                CommonUtils.formatDate("dd/MM/yyyy HH:mm", tr?.date ?: Date()),
                null
            )
        }

        return SuccessState(ui)
    }

    /**
     * Returns Any because the SDK and HTTP paths both yield ErrorState or SuccessState values with
     * different payloads.
     */
    suspend fun confirmPayment(value: MonriConfirmPaymentValue): Any {
        // Both paths need the account for the cardholder fallbacks, so a missing account fails
        // before any request is sent.
        val myAccount = accountRepository.loadDefaults() ?: return ErrorState(ErrorCode.ACCOUNT_MISSING)
        // A missing initial configuration or a missing flag selects the SDK path.
        if(AppConfigHolder.initialConfiguration?.monriAndroidSDKImplementation ?: true) {
            // Bridges the SDK callback into this suspend function; the await below resumes once a
            // callback or the null fallback completes it.
            val deferred = CompletableDeferred<Any>()
            val confirmRequest = PaymentMethodParams().apply {
                // The payment method map supplies "type" as a string and "data" as the map the
                // SDK's params expect.
                setType(value.paymentMethod["type"]?.toString())
                @Suppress("UNCHECKED_CAST")
                setData(value.paymentMethod["data"] as HashMap<String, Any>?)
            }
            // Uses the same fallback order as requestConfirmation, plus customer_uuid; the meta
            // keys set next name the SDK integration instead of the web components one.
            val transaction = TransactionParams(
                hashMapOf<String, String>().apply {
                    put("customer_uuid", value.transaction.customerUUID)
                    put("ch_address", value.transaction.street orSet (myAccount.street orSet "Street"))
                    put("ch_city", value.transaction.city orSet (myAccount.city orSet "City"))
                    put("ch_country", value.transaction.country orSet (myAccount.country orSet "Country"))
                    put("ch_zip", value.transaction.postalCode orSet (myAccount.postalCode orSet "Postal code"))
                    put("ch_email", value.transaction.email orSet (myAccount.email orSet "Email"))
                    put("ch_full_name", value.transaction.fullName orSet "Full name")
                    put("ch_phone", value.transaction.phone orSet (myAccount.phone orSet "+3811231231"))
                }
            )
            transaction.set("meta.integration_type", "android-sdk")
                .set("meta.library", "com.monri:monri-android")
                .set("meta.library_version", "2.1.0")

            val confirmPaymentParams = ConfirmPaymentParams.create(
                value.clientSecret,
                confirmRequest,
                transaction
            )

            // The SDK reports back through the callback, which completes the deferred result
            MonriHolder.monri?.getMonriApi()?.confirmPayment(
                confirmPaymentParams,
                object : CallbackWithError<ConfirmPaymentResponse?> {
                    override fun onSuccess(result: ConfirmPaymentResponse?) {
                        // When actionRequired is present, stan serves as the order number and
                        // there is no response code; otherwise orderNumber and responseCode are
                        // used. Dividing the amount by 100.0 keeps the cents, so 1050 gives 10.5.
                        val needsAuthentication = result?.actionRequired != null
                        if(needsAuthentication) {
                            deferred.complete(
                                SuccessState(
                                    MonriConfirmUI(
                                        result?.actionRequired?.redirectTo,
                                        result?.stan,
                                        (result?.amount ?: 0) / 100.0,
                                        result?.currency,
                                        null,
                                        CommonUtils.formatDate("dd/MM/yyyy HH:mm", Date()),
                                        null
                                    )
                                )
                            )
                        } else {
                            deferred.complete(
                                SuccessState(
                                    MonriConfirmUI(
                                        null,
                                        result?.orderNumber,
                                        (result?.amount ?: 0) / 100.0,
                                        result?.currency,
                                        result?.responseCode,
                                        CommonUtils.formatDate("dd/MM/yyyy HH:mm", result?.date ?: Date()),
                                        null
                                    )
                                )
                            )
                        }
                    }

                    override fun onError(error: Throwable?) {
                        // Whatever the SDK error held, the UI gets the common Monri error code
                        // (the key of an unknown code).
                        deferred.complete(ErrorState(MessageException(MonriErrorCodes.getErrorKey(""))))
                    }
                }
            ) ?: deferred.complete(ErrorState(MessageException(MonriErrorCodes.getErrorKey(""))))
            // If no Monri instance or API is set, the elvis after the call completes the deferred
            // with the common error, so this await does not hang.
            return deferred.await()
        } else {
            // Taken only when the configuration explicitly turns the SDK implementation off.
            return requestConfirmation(value, myAccount)
        }
    }
}
