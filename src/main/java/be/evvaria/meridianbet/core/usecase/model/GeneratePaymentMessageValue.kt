/*
 * Groups the error, amount, id, state and currency fields of one payment result.
 */
package be.evvaria.meridianbet.core.usecase.model

import be.evvaria.meridianbet.core.room.model.CurrencyModel

/**
 * Not a data class, so equality is by identity; isError, isForPushNotification and currencyModel
 * must always be passed.
 */
class GeneratePaymentMessageValue(
    val isError: Boolean,
    val isForPushNotification:Boolean,
    val errorCode: String = "",
    val errorMessages: List<String> = emptyList(),
    val errorMessage: String = "",
    val amount: Double = 0.0,
    val paymentId: String= "",
    val paymentState: String? = null,
    val currencyModel: CurrencyModel,
    val type:String? = null,
    val paymentType:String? = null
)
