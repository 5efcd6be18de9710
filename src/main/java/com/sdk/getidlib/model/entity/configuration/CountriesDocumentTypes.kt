package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName as b_2

/**
 * Values in sideCompositions are arrays, so compare them by content, not by reference.
 */
class CountriesDocumentTypes(
    @b_2("country") val country: String,
    @b_2("documentTypes") val documentTypes: List<String>,
    @b_2("sideCompositions") val sideCompositions: Map<String, Array<String>>
)
