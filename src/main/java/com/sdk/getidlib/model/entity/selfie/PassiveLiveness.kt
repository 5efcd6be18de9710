/*
 * Gson model of a passive liveness result; unlike PassiveLivenessAdditional, isAlive and success
 * are Booleans here and feedback may be null.
 */
package com.sdk.getidlib.model.entity.selfie

import com.google.gson.annotations.SerializedName as JsonKey

data class PassiveLiveness(
    @JsonKey("fileId")
    var fileId: String? = null,
    @JsonKey("isAlive")
    var isAlive: Boolean? = null,
    @JsonKey("livenessFeedback")
    var livenessFeedback: List<String>? = null,
    @JsonKey("success")
    var success: Boolean? = null,
    @JsonKey("signature")
    var signature: String? = null,
)
