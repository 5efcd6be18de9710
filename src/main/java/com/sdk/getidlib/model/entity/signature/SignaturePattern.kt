package com.sdk.getidlib.model.entity.signature

import com.sdk.getidlib.utils.signature.SignaturePoint
import com.google.gson.annotations.SerializedName as b_2

/**
 * Each inner list holds the points of one stroke; the list starts empty and the date and timezone
 * fields stay null until set.
 */
data class SignaturePattern(
    @field:b_2("data")
    var data: List<List<SignaturePoint>> = ArrayList(),
    @field:b_2("startDate")
    var startDate: String? = null,
    @field:b_2("endDate")
    var endDate: String? = null,
    @field:b_2("timezone")
    var timezone: String? = null,
)
