/*
 * Per-country document setup: the country, its document type strings, and side compositions that
 * map each string key to an array of strings.
 */
package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName

class CountriesDocumentTypes(
    @SerializedName("country") val country: String,
    @SerializedName("documentTypes") val documentTypes: List<String>,
    @SerializedName("sideCompositions") val sideCompositions: Map<String, Array<String>>
)
