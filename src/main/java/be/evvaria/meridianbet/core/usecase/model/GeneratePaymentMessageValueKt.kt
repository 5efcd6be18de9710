/*
 * Turns either a string map or a CheckPaymentResponseUI into a GeneratePaymentMessageValue,
 * flagging the map result as a push notification and the response result as not. The response path
 * copies its fields unchanged, including errorMessages and the caller-supplied paymentType.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.common.util.convertToDouble
import be.evvaria.meridianbet.core.modelui.CheckPaymentResponseUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel

import com.bumptech.glide.CashOutConfig

fun Map<String, String>.mapGeneratePaymentValue(isError: Boolean):  GeneratePaymentMessageValue{
    // Each missing key becomes an empty string, so paymentState and type end up "" rather than the
    // class's null default.
    val errorCode = this.get("errorCode")?.let { it } ?: ""
    val errorMessage = this.get("errorMessage")?.let {  it }?: ""
    // A missing amount is passed as "" to convertToDouble, so how that function treats empty input
    // decides the amount.
    val amount = (this.get("amount") ?: "").convertToDouble()
    val paymentId = this.get("paymentId")?.let { it } ?: ""
    val paymentState = this.get("paymentState")?.let { it } ?: ""
    val type = this.get("type")?.let { it } ?: ""
    // The currency symbol comes from CashOutConfig.currencyCode, not from the payload; an
    // uppercase match on "EUR" shows "€", any other code is shown as is.
    val currencyModel = CurrencyModel(numericCode=0, alphabeticCode=if (CashOutConfig.currencyCode.uppercase()=="EUR") "€" else CashOutConfig.currencyCode, rate = 0.0)

    // errorMessages and paymentType are not set here, so they keep their defaults of an empty list
    // and null.
    return GeneratePaymentMessageValue(
        isError = isError,
        isForPushNotification = true,
        errorCode = errorCode,
        errorMessage = errorMessage,
        amount = amount.toDouble(),
        paymentId = paymentId,
        paymentState = paymentState,
        currencyModel = currencyModel,
        type = type
    )
}
fun CheckPaymentResponseUI.mapToGeneratePaymentValue(isError: Boolean, paymentType:String?): GeneratePaymentMessageValue {
    return GeneratePaymentMessageValue(
        isError = isError,
        isForPushNotification = false,
        errorCode = errorCode,
        errorMessages=errorMessages,
        errorMessage = errorMessage,
        amount = amount,
        paymentId = paymentId,
        paymentState = paymentState,
        currencyModel = currencyModel,
        type = type,
        paymentType= paymentType
    )
}
