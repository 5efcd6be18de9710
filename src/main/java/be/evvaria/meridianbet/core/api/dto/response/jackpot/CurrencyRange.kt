/*
 * Holds optional from and to strings for a big jackpot value range, assignable only inside the
 * class.
 */
package be.evvaria.meridianbet.core.api.dto.response.jackpot

class CurrencyRange {

    var bigJackpotValueFrom: String? = null
        private set

    var bigJackpotValueTo: String? = null
        private set
}
