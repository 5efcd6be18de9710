/*
 * Holds a currency's alphabetic code, numeric code and rate, which default to empty or zero.
 */
package be.evvaria.meridianbet.core.api.dto.response

class CurrencyResponse {
    var alphabeticCode: String = ""
    var numericCode: Int = 0
    var rate:Double = 0.0
}
