package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three strings are non-null with no defaults, so each is expected in the payload.
 */
class AndroidPlatformSpecific(
    @b_2("integrationLang") val integrationLang: String,
    @b_2("installation") val installation: String,
    @b_2("initialization") val initialization: String
)
