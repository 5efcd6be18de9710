/*
 * Three Android-specific configuration strings, integrationLang, installation and initialization,
 * mapped by Gson from JSON keys of the same names.
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

class AndroidPlatformSpecific(
    @SerializedName("integrationLang") val integrationLang: String,
    @SerializedName("installation") val installation: String,
    @SerializedName("initialization") val initialization: String
)
