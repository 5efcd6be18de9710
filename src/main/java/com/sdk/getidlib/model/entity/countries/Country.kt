/*
 * Gson-mapped country entry listing its document type names and, optionally, side compositions as
 * string arrays keyed by string.
 */
package com.sdk.getidlib.model.entity.countries

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("country") var country: String,
    @SerializedName("documentTypes") var documentTypes: List<String>,
    @SerializedName("sideCompositions") var sideCompositions: Map<String, Array<String>>? = null
)
