/*
 * Gson response carrying the available locales; locales is null, not empty, when the key is
 * absent.
 */
package com.sdk.getidlib.model.entity.localization

import com.sdk.getidlib.model.entity.base.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

class LocalesResponse(

    @JsonKey("locales")
    var locales: List<Locales>? = null

) : BaseResponse()
