/*
 * Converts the payment method reply types into the stored models used by
 * PaymentMethodsResponse.map. The JvmName annotation fixes the name of the JVM class that holds
 * these top-level functions. The two parameter helpers first convert every entry and then keep
 * only those whose paymentType matches. As a result, the same input list is converted once by each
 * of them.
 */
@file:JvmName("PaymentMethodsResponseKt")

package be.evvaria.meridianbet.core.api.dto.response

import be.evvaria.meridianbet.core.room.model.DepositAmountRangeModel
import be.evvaria.meridianbet.core.room.model.InstructionsModel
import be.evvaria.meridianbet.core.room.model.PaymentInputParameters
import be.evvaria.meridianbet.core.room.model.PaymentParamTranslation
import be.evvaria.meridianbet.core.room.model.RetailBetshopPaymentInfoModel

// Maps a style class to its bank transfer type, or null when it is none.
fun detectBankTransfer(styleCSS: String?): String? {
    // Matching is exact and case sensitive, so "BankTransfer-EU" or null falls to the else branch
    // and gives null.
    return when (styleCSS) {
        "banktransfer-balkan" -> "BANK_TRANSFER_BALKAN"
        "banktransfer-eu" -> "BANK_TRANSFER_EU"
        else -> null
    }
}

/**
 * steps falls back to an empty list, while min and max are passed through unchanged.
 */
fun DepositAmountRange.mapToModel() =
    DepositAmountRangeModel(
        min = min,
        max = max,
        steps = steps ?: emptyList()
    )

/**
 * Nulls become an empty string, an empty list or false. Each typeTranslations entry becomes a
 * PaymentParamTranslation pair in the map's iteration order, which a HashMap does not fix.
 */
private fun PaymentInputParams.mapToInputParams(): PaymentInputParameters =
    PaymentInputParameters(
        type = type ?: "",
        valueType = valueType ?: "",
        paymentType = paymentType ?: "",
        values = values ?: emptyList(),
        required = required ?: false,
        regexValidation = regexValidation ?: "",
        typeTranslation = typeTranslations.map { (k, v) -> PaymentParamTranslation(k, v) }
    )

internal fun mapToDepositParameters(list: List<PaymentInputParams>): List<PaymentInputParameters> {
    // Returns early for an empty list; the map and filter below would also give an empty list.
    if (list.isEmpty()) {
        return emptyList()
    }
    val paramsList = list.map { it.mapToInputParams() }
    // The comparison is exact, so "deposit" is dropped. A null paymentType was already turned into
    // "" and is dropped too.
    return paramsList.filter { it.paymentType == "DEPOSIT" }
}

internal fun mapToWithdrawParameters(list: List<PaymentInputParams>): List<PaymentInputParameters> {
    if (list.isEmpty()) {
        return emptyList()
    }
    val paramsList = list.map { it.mapToInputParams() }
    // Same steps as the deposit case, but keeps only entries whose type is exactly "WITHDRAW".
    return paramsList.filter { it.paymentType == "WITHDRAW" }
}

internal fun mapToInstructions(list: List<PaymentInstructions>): List<InstructionsModel> {
    // Keeps the order and count of the input. Nulls become empty strings, and there is no
    // filtering by language or type.
    return list.map {
        InstructionsModel(
            language = it.language ?: "",
            paymentType = it.paymentType ?: "",
            paymentMethodInstruction = it.paymentMethodInstruction ?: ""
        )
    }
}

internal fun RetailBetshopPaymentInfo.mapToModel(): RetailBetshopPaymentInfoModel {
    // Copies each field one to one without applying any defaults.
    return RetailBetshopPaymentInfoModel(
        betshopId = betshopId,
        companyId = companyId,
        marketId = marketId,
        displayName = displayName,
        street = street,
        phone = phone,
        fax = fax,
        city = city,
        currency = currency,
        paymentType = paymentType,
        min = min,
    )
}
