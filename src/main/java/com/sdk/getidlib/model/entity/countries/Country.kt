package com.sdk.getidlib.model.entity.countries

import com.google.gson.annotations.SerializedName as b_2

/**
 * sideCompositions maps keys to arrays and defaults to null when not sent.
 */
data class Country(
    @b_2("country") var country: String,
    @b_2("documentTypes") var documentTypes: List<String>,
    @b_2("sideCompositions") var sideCompositions: Map<String, Array<String>>? = null
)
