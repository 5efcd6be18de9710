/*
 * Gson-mapped style configuration with a nullable name and a nullable theme.
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

data class Styles(
    @SerializedName("name") val name: String?,
    @SerializedName("theme") val theme: Theme?
)
