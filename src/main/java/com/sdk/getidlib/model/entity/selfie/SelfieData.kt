/*
 * Gson response for a selfie, holding its file id, conclusion, error fields and an optional nested
 * PassiveLiveness result; every field defaults to null, so missing JSON keys stay null.
 */
package com.sdk.getidlib.model.entity.selfie

import com.sdk.getidlib.model.entity.base.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

class SelfieData(
    @JsonKey("fileId")
    var fileId: String? = null,
    @JsonKey("conclusion")
    var conclusion: String? = null,
    @JsonKey("externalError")
    var externalError: String? = null,
    @JsonKey("errorCode")
    var errorCode: String? = null,
    @JsonKey("passiveLiveness")
    var passiveLiveness: PassiveLiveness?= null,

) : BaseResponse()
