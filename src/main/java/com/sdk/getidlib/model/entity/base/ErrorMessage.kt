/*
 * Error detail held by BaseResponse, mapped from the name and message keys.
 */
package com.sdk.getidlib.model.entity.base

import com.google.gson.annotations.SerializedName

data class ErrorMessage(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("message")
    var message: String? = null
)
