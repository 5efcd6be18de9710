/*
 * Groups optional payment client settings; every field defaults to null, so callers can build an
 * instance by passing only the values they have.
 */
package be.evvaria.meridianbet.core.modelui

data class PaymentClientParamsUI(
    val termsAndConditionsUrl: String? = null,
    val termsAndConditionsButton: Boolean? = null,
    val maxNumberOfSavedCards: Int? = null,
    val publicIntegrationKey: String? = null,
    val saveCardOption: Boolean? = null,
    val authenticityToken: String? = null,
    val errorHtml: String? = null,
    val successHtml: String? = null
)
