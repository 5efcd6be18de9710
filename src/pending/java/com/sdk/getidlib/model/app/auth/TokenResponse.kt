package com.sdk.getidlib.model.app.auth

import mt.JsonKey

/**
 * customerId is read from the JSON key "customerId".
 */
data class TokenResponse(
    @JsonKey("customerId")
    var customerId: String? = null
)
