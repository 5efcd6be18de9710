/*
 * Holds nullable min and max bounds plus step amounts, which default to an empty list.
 */
package be.evvaria.meridianbet.core.room.model

data class DepositAmountRangeModel (
    var min: Double? = null,
    var max: Double? = null,
    var steps: List<Double> = emptyList()
)
