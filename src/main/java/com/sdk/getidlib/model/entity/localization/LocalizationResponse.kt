/*
 * Gson response pairing a string-to-string translations map with the available locales and the
 * selected locale; absent keys leave fields null.
 */
package com.sdk.getidlib.model.entity.localization

import com.sdk.getidlib.model.entity.base.BaseResponse
import com.google.gson.annotations.SerializedName as JsonKey

class LocalizationResponse(

    @JsonKey("translations")
    var translations: Map<String, String>? = null,

    @JsonKey("locales")
    var locales: List<Locales>? = null,

    @JsonKey("locale")
    var locale: String? = null

) : BaseResponse()
