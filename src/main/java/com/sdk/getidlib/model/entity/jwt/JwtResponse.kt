package com.sdk.getidlib.model.entity.jwt

import com.sdk.getidlib.model.entity.base.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

/**
 * The token stays null when the response omits it; callers must check before use.
 */
data class JwtResponse(@b_2("token") var token: String? = null) : BaseResponse()
