@file:JvmName("PaymentMappers")

package mapper

import be.evvaria.meridianbet.core.modelui.PaymentClientParamsUI

/**
 * Reads the payment client parameters by name; a missing key or a value of another type gives
 * null. Numbers may arrive as any Number (JSON gives Double).
 */
fun Map<String, Any?>.toPaymentClientParams() = PaymentClientParamsUI(
    termsAndConditionsUrl = this["termsAndConditionsUrl"] as? String,
    termsAndConditionsButton = this["termsAndConditionsButton"] as? Boolean,
    maxNumberOfSavedCards = (this["maxNumberOfSavedCards"] as? Number)?.toInt(),
    publicIntegrationKey = this["publicIntegrationKey"] as? String,
    saveCardOption = this["saveCardOption"] as? Boolean,
    authenticityToken = this["authenticityToken"] as? String,
    errorHtml = this["errorHtml"] as? String,
    successHtml = this["successHtml"] as? String
)
