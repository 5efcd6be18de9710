package com.sdk.getidlib.model.entity.ea

import com.sdk.getidlib.model.entity.base.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Adds applicationId to whatever BaseResponse carries; it is nullable and has no default.
 */
class VerifyDataResponse(

    @b_2("applicationId")
    var applicationId: String?

) : BaseResponse()
