package com.sdk.getidlib.utils.signature

import com.google.gson.annotations.SerializedName as JsonKey

/** One rule a drawn signature is checked against (the configuration's signature step, Flow.criteria). */
data class SignatureCriterion(
    @JsonKey("name") val name: String? = null,
    @JsonKey("value") val value: Double? = null
)
