package com.bumptech.glide

/**
 * The signed-in player's currency code and automatic cash-out flag, set when the account is loaded
 * at start (the main currency of the initial configuration when there is no account); empty and
 * false until then.
 */
object CashOutConfig {
    @JvmStatic
    var currencyCode: String = ""

    @JvmStatic
    var isCashOutEnabled: Boolean = false
}
