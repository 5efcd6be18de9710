package com.sdk.getidlib.utils.signature

import com.google.gson.annotations.SerializedName as JsonKey

/** A point of a drawn signature's stroke, with the time it was drawn (SignaturePattern.data). */
data class SignaturePoint(
    @JsonKey("x") val x: Float,
    @JsonKey("y") val y: Float,
    @JsonKey("time") val time: Long
)
