package com.sdk.getidlib.model.entity.ea

import com.sdk.getidlib.model.entity.base.BaseResponse
import mt.b_2

/**
 * Adds applicationId to whatever BaseResponse carries; it is nullable and has no default.
 */
class VerifyDataResponse(

    @b_2("applicationId")
    var applicationId: String?

) : BaseResponse()
