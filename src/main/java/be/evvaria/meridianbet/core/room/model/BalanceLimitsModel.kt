/*
 * Describes one balance limit, with its currency and current value embedded as Room columns under
 * the "cm" and "current" prefixes.
 */
package be.evvaria.meridianbet.core.room.model

import androidx.room.Embedded

data class BalanceLimitsModel(
    var limitMandatory: String = "",
    var timePeriod: String = "",
    @Embedded(prefix = "cm") var currency: CurrencyModel = CurrencyModel(),
    var defaultValue: Double? = 0.0,
    var maxValue: Double? = 0.0,
    var limitType: String = "",
    var order: Int = 0,
    @Embedded(prefix = "current") var currentValue: CurrentLimitModel? = null
){
    /**
     * Joins type and period with an underscore, e.g. "A" and "B" give "A_B".
     */
    val unique: String
        get() = limitType + "_" + timePeriod
}
