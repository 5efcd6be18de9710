package app.payment

import androidx.room.util.performSuspending
import app.base.BaseRepository
import app.casino.repository2.PaymentAuthController
import app.core.model.ErrorCode
import app.database2.DatabaseQueryFunction
import app.database2.MultiEntityInsertAdapter
import app.core.model.PaymentRowError
import app.core.model.PaymentValidationError
import app.result.ErrorState
import app.result.SessionBase
import app.result.SuccessState
import app.state.CachedState
import app.storage.SessionChecker
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.modelui.CancelReservationUI
import be.evvaria.meridianbet.core.modelui.PaymentCountUI
import be.evvaria.meridianbet.core.modelui.PaymentMethodUI
import be.evvaria.meridianbet.core.room.model.CancelPaymentModel
import be.evvaria.meridianbet.core.room.model.PaymentCountModel
import be.evvaria.meridianbet.core.room.model.PaymentModel
import be.evvaria.meridianbet.core.usecase.model.DeletePaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyCitiesValue
import be.evvaria.meridianbet.core.usecase.model.FetchPaySpotProxyLocationsValue
import be.evvaria.meridianbet.core.usecase.model.GetPaymentPhoneNumbersValue
import be.evvaria.meridianbet.core.usecase.model.ValidatePaymentMethodValue
import com.bumptech.glide.e_2
import unnamed.CollectionUtils
import java.util.regex.Pattern

/**
 * Every public method returns a SessionBase, and the ErrorState and SuccessState branches below
 * are the outcomes it produces; kingdom only affects run.
 */
class PaymentRepository(
    val dataSource: SessionChecker,
    val kingdom : Int,
    ) : BaseRepository() {
    /**
     * Passes kingdom 6, so calling run on an instance built this way falls to its else branch.
     */
    constructor(dataSource: SessionChecker, paymentAuthController: PaymentAuthController):this(dataSource,6)

    /**
     * The scheduler result is returned unchanged whatever its type; only a SuccessState with
     * non-null data also updates CachedState.cachedItems.
     */
    suspend fun fetchMonriCards(request: GetMonriCardsRequest): SessionBase {
        return (dataSource.sessionScheduler.getMonriCards(request) as SessionBase).run {
            // The cast to List<*> throws ClassCastException if a successful response carries data
            // that is not a list, before the result reaches the caller.
            if (this is SuccessState) data?.let { CachedState.cachedItems = it as List<*> }
            this
        }
    }

    /**
     * Writes one PaymentCountModel built from the UI id and success flag inside performSuspending.
     */
    suspend fun savePaymentCount(value: PaymentCountUI): SessionBase {
        performSuspending(dataSource.sessionRepository.database.database, false, true) {
            MultiEntityInsertAdapter(10).insert(it, listOf(PaymentCountModel(value.id, value.isSuccess)))
        }
        // Success is reported whatever the insert did; an exception from it propagates instead of
        // becoming an ErrorState.
        return SuccessState()
    }

    suspend fun deletePaymentPhoneNumbers(value: DeletePaymentPhoneNumbersValue): SessionBase {
        val context = dataSource.sessionScheduler.deleteSavedNumber(
            value.phoneNumber,
            value.paymentProviderId,
            value.type
        ) as SessionBase
        // An error is rebuilt with only its error field. Any other result is treated as
        // SuccessState, and null data becomes an empty list so callers never receive null. A
        // result of neither type fails the cast.
        return if (context is ErrorState) ErrorState(error = context.error) else SuccessState((context as SuccessState).data ?: emptyList<String>())
    }

    /**
     * The URL comes from the stored payment method's client parameters under getCitiesUrl. A
     * missing method, missing parameters or missing key all lead to MISSING_PAYMENT_DATA without a
     * network call.
     */
    suspend fun fetchPaySpotProxyCities(value: FetchPaySpotProxyCitiesValue): SessionBase {
        var urlCities = (dataSource.checkSession(value.paymentMethodId) as PaymentModel?)?.paymentClientParameters?.get(
            "getCitiesUrl"
        )?.toString()
        return if(urlCities != null) {
            dataSource.sessionScheduler.getPaySpotCities(urlCities) as SessionBase
        } else ErrorState(ErrorCode.MISSING_PAYMENT_DATA)
    }

    suspend fun fetchPaySpotProxyLocations(value: FetchPaySpotProxyLocationsValue): SessionBase {
        // Works like the cities lookup, but reads getLocationByCity and joins it with the city id
        // through CollectionUtils.concat before the request.
        var urlLocations = (dataSource.checkSession(value.paymentMethodId) as PaymentModel?)?.paymentClientParameters?.get(
            "getLocationByCity"
        )?.toString()
            ?.let { CollectionUtils.concat(it, value.cityId) }
        return if (urlLocations != null) {
            dataSource.sessionScheduler.getPaySpotCities(urlLocations) as SessionBase
        } else ErrorState(ErrorCode.MISSING_PAYMENT_DATA)
    }

    suspend fun getPaymentPhoneNumbers(value: GetPaymentPhoneNumbersValue): SessionBase {
        val context = dataSource.sessionScheduler.getSavedNumbers(
            value.paymentProviderId,
            value.type
        ) as SessionBase
        // Uses the same mapping as deletePaymentPhoneNumbers: errors keep only their error, and
        // null success data becomes an empty list.
        return if (context is ErrorState) ErrorState(error = context.error) else SuccessState((context as SuccessState).data ?: emptyList<String>())
    }

    suspend fun validatePaymentMethod(value: ValidatePaymentMethodValue): SessionBase {
        // A null method id is looked up as an empty string; an unknown method ends with
        // MISSING_PAYMENT_DATA.
        val paymentMethod = dataSource.checkSession(value.paymentMethodId ?: "") as PaymentModel? ?: return ErrorState(ErrorCode.MISSING_PAYMENT_DATA)
        // Which rule applies depends on whether the stored method lists any retail betshop
        // entries.
        return if(paymentMethod.retailBetshopPaymentInfos.isEmpty()){
            val inputParam = value.inputParam
            // A required field with a null or empty value fails before any regex check; for
            // example, required=true with value "" gives a PaymentValidationError.
            val error = if (inputParam.required && inputParam.value.isNullOrEmpty()) PaymentRowError(inputParam.type) else null
            if (error != null) return ErrorState(PaymentValidationError(error))
            val regexValidation = inputParam.regexValidation
            if (regexValidation != null) {
                val inputValue = inputParam.value ?: ""
                // An optional empty field passes even when a regex is set, because the pattern is
                // never tried on "".
                if (inputValue.isEmpty()) return SuccessState(inputParam.type)
                // matches() requires the whole value to fit the pattern: with regex \d{4}, "1234"
                // passes and "12345" fails. The pattern is compiled again on every call.
                if (!Pattern.compile(regexValidation).matcher(inputValue).matches()) {
                    return ErrorState(PaymentValidationError(PaymentRowError(inputParam.type)))
                }
            }
            SuccessState(inputParam.type)
        } else if (value.selectedBetShopUI == null) {
            ErrorState(PaymentValidationError(PaymentRowError(value.inputParam.type)))
        } else {
            SuccessState(value.inputParam.type)
        }
    }

    suspend fun run(): SessionBase {
        // Kingdom 9 summarises cancelled payments, 10 refreshes payment methods, and any other
        // value runs a database function and reports success.
        return when(kingdom) {
            9 -> {
                val response = dataSource.sessionScheduler.getAllRegisteredCards() as SessionBase
                if(response is ErrorState)  {
                    ErrorState(error = response.error)
                } else {
                    // A success with null data yields a default CancelReservationUI, and a null
                    // count inside the model becomes 0.
                    val cancelled = (response as SuccessState).data as CancelPaymentModel?
                    if (cancelled == null) {
                        SuccessState(CancelReservationUI())
                    } else {
                        SuccessState(CancelReservationUI(cancelled.numberOfPaymentsCancelled ?: 0, cancelled.amountByCurrency))
                    }
                }
            }
            10 -> {
                val context = dataSource.sessionScheduler.getPaymentMethods() as SessionBase
                if (context is ErrorState) {
                    ErrorState(error = context.error)
                } else {
                    // A success without data returns early, so nothing is saved and e_2.l keeps
                    // its previous value.
                    val paymentMethods = (context as SuccessState).data as List<Any>? ?: return SuccessState(Unit)
                    // Saving comes before the query so that the query reads the methods just
                    // stored.
                    dataSource.sessionRepository.saveGames(paymentMethods)
                    // Keeps the deposit method that should open a modal from the deposit button
                    val model = (performSuspending(dataSource.sessionRepository.database.database, true, false, DatabaseQueryFunction(19)) as List<PaymentModel>).firstOrNull {
                        // Only a deposit method whose openModalOnDepositButton parameter equals
                        // the string "true" qualifies, and the first match in query order wins.
                        it.deposit &&
                            it.paymentClientParameters?.get("openModalOnDepositButton") != null &&
                            it.paymentClientParameters?.get("openModalOnDepositButton") == "true"
                    }
                    // When no method qualifies, this is set to null, which clears any earlier
                    // value.
                    e_2.l = model?.let {
                        PaymentMethodUI(
                            it.id, it.accountId, it.paymentProviderId, it.displayName, it.image, it.currency,
                            it.deposit, it.withdrawal, it.paymentInputDepositParams, it.paymentInputWithdrawParams,
                            it.paymentAccountType, it.visible, it.instructions, it.retailBetshopPaymentInfos,
                            it.depositAmountRange, it.withdrawalAmountRange, it.allowDecimalsForDeposit,
                            it.allowDecimalsForWithdraw, it.positionIndex, it.styleCSS, it.isFake,
                            it.bankTransferType, it.allowAmountlessPayments, it.paymentBehaviourType,
                            it.paymentClientParameters as HashMap<String, Any?>?
                        )
                    }
                    // The chosen method is kept only in e_2.l; the result carries Unit.
                    SuccessState(Unit)
                }
            }
            else -> {
                // Nothing else is saved or checked in this branch, and a failure in it surfaces as
                // an exception rather than an ErrorState.
                performSuspending(dataSource.sessionRepository.database.database, false, true, DatabaseQueryFunction(18))
                SuccessState()
            }
        }
    }

}
