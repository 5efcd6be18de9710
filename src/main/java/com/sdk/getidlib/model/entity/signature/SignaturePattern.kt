/*
 * Gson maps this drawn signature to the JSON names in its annotations.
 */
package com.sdk.getidlib.model.entity.signature

import com.sdk.getidlib.utils.signature.SignaturePoint
import com.google.gson.annotations.SerializedName

/**
 * The data field is a list of point lists, empty by default; start date, end date and timezone are
 * unparsed strings that default to null.
 */
data class SignaturePattern(
    @field:SerializedName("data")
    var data: List<List<SignaturePoint>> = ArrayList(),
    @field:SerializedName("startDate")
    var startDate: String? = null,
    @field:SerializedName("endDate")
    var endDate: String? = null,
    @field:SerializedName("timezone")
    var timezone: String? = null,
)
