/*
 * Gson maps the token key onto token, which stays null when the response lacks it.
 */
package com.sdk.getidlib.model.entity.jwt

import com.sdk.getidlib.model.entity.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class JwtResponse(@SerializedName("token") var token: String? = null) : BaseResponse()
