package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.common.util.convertToDouble
import be.evvaria.meridianbet.core.modelui.CheckPaymentResponseUI
import be.evvaria.meridianbet.core.room.model.CurrencyModel

import com.bumptech.glide.e_2

/**
 * Builds the value from a push payload, so isForPushNotification is always true; every missing key
 * falls back to an empty string.
 */
fun Map<String, String>.mapGeneratePaymentValue(isError: Boolean):  GeneratePaymentMessageValue{
    val errorCode = this.get("errorCode")?.let { it } ?: ""
    val errorMessage = this.get("errorMessage")?.let {  it }?: ""
    // An absent amount is passed to convertToDouble as an empty string.
    val amount = convertToDouble(this.get("amount") ?: "")
    val paymentId = this.get("paymentId")?.let { it } ?: ""
    // Unlike the class default of null, a missing paymentState becomes an empty string here.
    val paymentState = this.get("paymentState")?.let { it } ?: ""
    val type = this.get("type")?.let { it } ?: ""
    // The currency symbol comes from e_2.g, not from the payload; an uppercase match on "EUR"
    // shows "€", any other code is shown as is.
    val currencyModel = CurrencyModel(id=0, symbol=if (e_2.g.uppercase()=="EUR") "€" else e_2.g, rate = 0.0)

    return GeneratePaymentMessageValue(
        isError = isError,
        isForPushNotification = true,
        errorCode = errorCode as String,
        errorMessage = errorMessage as String,
        amount = amount.toDouble(),
        paymentId = paymentId as String,
        paymentState = paymentState,
        currencyModel = currencyModel,
        type = type as String
    )
}
/**
 * Screen-side mapping: isForPushNotification is always false, and errorMessages and paymentType
 * are carried over only here.
 */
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
