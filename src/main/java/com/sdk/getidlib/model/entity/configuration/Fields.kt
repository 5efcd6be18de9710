package com.sdk.getidlib.model.entity.configuration

import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.model.entity.documents.Mask

import com.google.gson.annotations.SerializedName as b_2

/**
 * Defaults apply only when a field is absent: contentType falls back to "string", language to the
 * empty value and displayHint to false, while fieldType and required have no defaults.
 */
data class Fields(
    @b_2("fieldType") val fieldType: String,
    @b_2("contentType") val contentType: String? = "string",
    @b_2("language") val language: String? = String.getEmpty(),
    @b_2("content") val content: String?,
    @b_2("required") val required: Boolean,
    @b_2("label") val label: String? = null,
    @b_2("category") val category: String? = null,
    @b_2("displayHint") val displayHint: Boolean = false,
    @b_2("hint") val hint: String? = null,
    @b_2("mask") val mask: Mask? = null
)
