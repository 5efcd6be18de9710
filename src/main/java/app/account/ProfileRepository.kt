/*
 * Exposes each payment endpoint as a suspend function that returns a wrapped result instead of a
 * raw response. Each method makes one call on paymentApi or cardApi and runs it inside safeCall2.
 * Nearly every method hands the whole response to toErrorResult. The exception is postUrlRequest,
 * which builds its own success value. Only confirmMonri and chargeWelbeVia use cardApi; the rest
 * use paymentApi.
 */
package app.account

import app.api.PaymentApi
import app.api.PaymentConfirmApi
import be.evvaria.meridianbet.core.api.dto.request.DeleteLorvaNorCardRequest
import be.evvaria.meridianbet.core.api.dto.request.DeleteMonriCardRequest
import be.evvaria.meridianbet.core.api.dto.request.DonateRequest
import be.evvaria.meridianbet.core.api.dto.request.GetCoinspaidProviderRequest
import be.evvaria.meridianbet.core.api.dto.request.GetMonriCardsRequest
import be.evvaria.meridianbet.core.api.dto.request.MonriConfirmRequest
import be.evvaria.meridianbet.core.api.dto.request.PaymentDepositWithdrawV2Request
import be.evvaria.meridianbet.core.api.dto.request.PaymentWithdrawLocationRequest
import be.evvaria.meridianbet.core.api.dto.request.mapToV1
import app.result.SuccessState
import java.util.HashMap
import retrofit2.Retrofit

class ProfileRepository(val paymentApi: PaymentApi, val cardApi: PaymentConfirmApi, retrofit: Retrofit) {

    // paymentService
    suspend fun getWithdrawLocation(model: PaymentWithdrawLocationRequest) = safeCall2 {
        // Only paymentId and locationId are read from the request, and they go to updateWithdraw
        // as two separate arguments.
        paymentApi.updateWithdraw(
            model.paymentId,
            model.locationId
        ).toErrorResult()
    }

    suspend fun getCoinspaidProvider(model: GetCoinspaidProviderRequest) = safeCall2 {
        paymentApi.getCoinspaidProvider(
            model
        ).toErrorResult()
    }

    suspend fun deleteWelbeViaCards(stringCard: String) = safeCall2 {
        paymentApi.deleteWelbeViaCards(
            stringCard
        ).toErrorResult()
    }

    suspend fun getWelbeViaCards(token: String) = safeCall2 {
        paymentApi.getWelbeViaCards(
            token
        ).toErrorResult()
    }

    suspend fun depositWithdraw(
        request: PaymentDepositWithdrawV2Request?,
        isBankTransfer: Boolean,
        isV1: Boolean
    ) = safeCall2 {

        // The branches are checked in order, so isBankTransfer wins over isV1. With both true,
        // withdrawBankTransfer is called and the V1 mapping never runs. Only with both false does
        // the request reach withdraw.
        val call = when {
            isBankTransfer -> {
                paymentApi.withdrawBankTransfer(request)
            }
            isV1 -> {
                // mapToV1 runs only on a non-null request; a null request reaches withdrawV1 as
                // null.
                paymentApi.withdrawV1(request?.mapToV1())
            }
            else -> {
                paymentApi.withdraw(request)
            }
        }

        // The conversion comes once, after the branch, so all three withdraw endpoints get the
        // same result handling.
        call.toErrorResult()
    }

    suspend fun deposit(model: PaymentDepositWithdrawV2Request) = safeCall2 {
        // Unlike depositWithdraw, there is no routing here, and the request cannot be null.
        val request = model
        paymentApi.deposit(
            request
        ).toErrorResult()
    }

    suspend fun getHtmlInstruction(token: String, type: String, paymentActionIdentifier: String) =
        safeCall2 {
            // the API takes the token as its last argument
            paymentApi.getHtmlInstruction(
                type,
                paymentActionIdentifier,
                token
            ).toErrorResult()
        }

    suspend fun getPaymentMethods() = safeCall2 {
        paymentApi.getPaymentMethods().toErrorResult()
    }

    suspend fun getPaySpotCities(token: String) = safeCall2 {
        paymentApi.getPaySpotCities(token).toErrorResult()
    }

    suspend fun checkPayment(query: String) = safeCall2 {
        paymentApi.checkPayment(query).toErrorResult()
    }

    suspend fun postUrlRequest(url: String, params: HashMap<String, String>) = safeCall2 {
        // The cast changes only the static type argument. Generics are erased on the JVM, so the
        // same map object is passed and its entries are not checked at runtime.
        paymentApi.postUrlRequest(
            url,
            params as HashMap<String, Any>
        ).let { if (it.isSuccessful) SuccessState(Unit) else it.toErrorResult() }
    }

    suspend fun deleteSavedNumber(token: String, identifier: String, accountId: String) =
        safeCall2 {
            paymentApi.deleteSavedNumber(
                token,
                identifier,
                accountId
            ).toErrorResult()
        }

    suspend fun getSavedNumbers(token: String, identifier: String) = safeCall2 {
        paymentApi.getSavedNumbers(token, identifier).toErrorResult()
    }

    suspend fun deleteMonriCard(model: DeleteMonriCardRequest) = safeCall2 {
        // Deleting a Monri card goes through the expire endpoint: the pan token travels on its
        // own, and the provider, account and method ids are repackaged into a
        // DeleteLorvaNorCardRequest body.
        paymentApi.expireMonriCard(
            model.panToken,
            DeleteLorvaNorCardRequest(
                model.paymentProviderId,
                model.paymentAccountId,
                model.paymentMethodId
            )
        ).toErrorResult()
    }

    suspend fun deregisterLorvaNorCard(token: String, model: DeleteLorvaNorCardRequest) =
        safeCall2 {
            // The token travels separately from the body, and the request model is sent unchanged.
            paymentApi.deregisterLorvaNorCard(token, model).toErrorResult()
        }

    suspend fun getMonriCards(model: GetMonriCardsRequest) = safeCall2 {
        paymentApi.getMonriCards(model).toErrorResult()
    }


    suspend fun getLorvaNorCards() = safeCall2 {
        paymentApi.getLorvaNorCards().toErrorResult()
    }

    //paymentConfirmService

    suspend fun confirmMonri(token: String, merchantTransactionId: String, model: MonriConfirmRequest?) =
        safeCall2 {
            // The model may be null and is forwarded as null.
            cardApi.confirmMonri(
                token,
                merchantTransactionId,
                model
            ).toErrorResult()
        }

    suspend fun getAllRegisteredCards() = safeCall2 {
        paymentApi.cancelPayment().toErrorResult()
    }

    suspend fun donate(model: DonateRequest) = safeCall2 {
        paymentApi.donate(model).toErrorResult()
    }

    suspend fun chargeWelbeVia(token: String, identifier: String, params: HashMap<String, String>) =
        safeCall2 {
            // params is cast the same way as in postUrlRequest. Here, though, every response,
            // including a successful one, goes through toErrorResult.
            cardApi.chargeWelbeVia(
                token,
                identifier,
                params as HashMap<String, Any>
            ).toErrorResult()
        }
}
