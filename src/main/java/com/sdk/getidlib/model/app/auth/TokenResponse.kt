/*
 * Gson-mapped response that holds the customerId field from JSON.
 */
package com.sdk.getidlib.model.app.auth

import com.google.gson.annotations.SerializedName as JsonKey

data class TokenResponse(
    @JsonKey("customerId")
    var customerId: String? = null
)
