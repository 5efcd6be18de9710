/*
 * Extends BaseResponse with a nullable applicationId read from the "applicationId" key.
 */
package com.sdk.getidlib.model.entity.ea

import com.sdk.getidlib.model.entity.base.BaseResponse
import com.google.gson.annotations.SerializedName

class VerifyDataResponse(

    @SerializedName("applicationId")
    var applicationId: String?

) : BaseResponse()
