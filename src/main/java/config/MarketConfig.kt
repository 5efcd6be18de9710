package config

/**
 * Which verification flow the market uses for players who are not verified yet. All are off until
 * the market's setup turns one on; with none on, the generic verification dialog is used.
 */
object MarketConfig {
    var kycVerification: Boolean = false
    var accountVerification: Boolean = false
    var externalVerification: Boolean = false

    fun hasKycVerification(): Boolean = kycVerification

    fun hasAccountVerification(): Boolean = accountVerification

    fun hasExternalVerification(): Boolean = externalVerification
}
