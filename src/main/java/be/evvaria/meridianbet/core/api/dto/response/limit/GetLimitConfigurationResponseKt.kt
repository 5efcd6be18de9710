/*
 * Holds the extension mappers between the limit configuration payloads and their Room models, plus
 * currency conversion in both directions. Balance limits also get a sort order, which is built
 * from two lookup tables keyed by limitType and timePeriod.
 */
package be.evvaria.meridianbet.core.api.dto.response.limit

import be.evvaria.meridianbet.core.api.dto.response.CurrencyResponse
import be.evvaria.meridianbet.core.room.model.BalanceLimitsModel
import be.evvaria.meridianbet.core.room.model.CurrencyModel
import be.evvaria.meridianbet.core.room.model.DurationConfigurationModel
import be.evvaria.meridianbet.core.room.model.PauseDurationConfigurationModel
import app.constants3.LookupTables.rewardPeriods
import app.constants3.LookupTables.transactionTypes

fun PauseDurationConfigurationPayload.mapToModel(): PauseDurationConfigurationModel{
    return PauseDurationConfigurationModel(exclusionDuration, timeToChange)
}
/**
 * Accepts a null receiver. A null model gives a response with rate 0.0, numeric code 0 and an
 * empty alphabetic code.
 */
fun CurrencyModel?.mapToResponse(): CurrencyResponse{
    return CurrencyResponse().also {
        it.rate = this ?. rate ?: 0.0
        it.numericCode = this ?. numericCode ?: 0
        it.alphabeticCode = this ?. alphabeticCode ?: ""
    }
}
fun BalanceLimitsPayload.mapToModel(): BalanceLimitsModel{
    // Sums two lookup codes into one order; an unknown limitType falls back to 1000 and an
    // unknown timePeriod to 10.
    val exclusionType = transactionTypes[limitType ?: ""] ?: 1000
    val timeDuration = rewardPeriods[timePeriod ?: ""] ?: 10

    // Example order: if transactionTypes gives 2000 and rewardPeriods gives 3, order is 2003, and
    // with both keys unknown it is 1010. A null maxValue becomes 0.0, not defaultValue.
    return BalanceLimitsModel(limitMandatory = limitMandatory ?: "", timePeriod = timePeriod ?: "", currency = currency.mapToModel(), defaultValue = defaultValue ?: 0.0, maxValue = maxValue ?: 0.0, limitType = limitType ?: "", order = exclusionType + timeDuration)
}

/**
 * Accepts a null receiver. The code values default to 0 and empty, but unlike mapToResponse a null
 * rate stays null.
 */
fun CurrencyResponse?.mapToModel(): CurrencyModel{
    return CurrencyModel(numericCode = this ?. numericCode ?: 0, alphabeticCode = this ?. alphabeticCode ?: "", rate = this ?. rate)
}

fun DurationConfigurationPayload.mapToModel(): DurationConfigurationModel{
    return DurationConfigurationModel(exclusionDuration = exclusionDuration, timeToChange = timeToChange)
}
