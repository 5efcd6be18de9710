package com.sdk.getidlib.model.entity.base

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable with a null default, so a body missing any of them still maps.
 */
abstract class BaseResponse(
    @b_2("responseCode")
    var responseCode: Int? = null,
    @b_2("errorMessage")
    var errorMessage: ErrorMessage? = null,
    @b_2("statusCode")
    var statusCode: String? = null
)
