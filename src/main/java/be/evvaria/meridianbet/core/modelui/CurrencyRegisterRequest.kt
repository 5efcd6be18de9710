/*
 * Carries a currency's alphabetic code and numeric code together.
 */
package be.evvaria.meridianbet.core.modelui

data class CurrencyRegisterRequest(val alphabeticCode:String,val numericCode:Int)
