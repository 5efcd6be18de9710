/*
 * Fields start null and have private setters, so outside code can only read them.
 */
package be.evvaria.meridianbet.core.api.dto.response

class DepositAmountRange{
    var max:Double? = null
        private set
    var min:Double? = null
        private set
    var steps:List<Double>? = null
        private set
}
