/*
 * Shared response envelope that Gson maps from the responseCode, errorMessage and statusCode JSON
 * keys; all three default to null.
 */
package com.sdk.getidlib.model.entity.base

import com.google.gson.annotations.SerializedName

abstract class BaseResponse(
    @SerializedName("responseCode")
    var responseCode: Int? = null,
    @SerializedName("errorMessage")
    var errorMessage: ErrorMessage? = null,
    @SerializedName("statusCode")
    var statusCode: String? = null
)
