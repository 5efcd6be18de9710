/*
 * Holds optional help and promo URLs, either of which may be null.
 */
package be.evvaria.meridianbet.core.modelui

class HelpAndPromoUI(
    val helpUrl: String? = null,
    val promoUrl: String? = null
)
