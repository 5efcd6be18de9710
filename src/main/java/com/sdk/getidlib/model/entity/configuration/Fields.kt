/*
 * Describes one configured form field: its type, content and content type, language, required
 * flag, label, category, hint display settings and an optional input mask.
 */
package com.sdk.getidlib.model.entity.configuration

import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.model.entity.documents.Mask

import com.google.gson.annotations.SerializedName

/**
 * When built directly, contentType defaults to "string", language to the getEmpty() value,
 * displayHint to false, and label, category, hint and mask to null.
 */
data class Fields(
    @SerializedName("fieldType") val fieldType: String,
    @SerializedName("contentType") val contentType: String? = "string",
    @SerializedName("language") val language: String? = String.getEmpty(),
    @SerializedName("content") val content: String?,
    @SerializedName("required") val required: Boolean,
    @SerializedName("label") val label: String? = null,
    @SerializedName("category") val category: String? = null,
    @SerializedName("displayHint") val displayHint: Boolean = false,
    @SerializedName("hint") val hint: String? = null,
    @SerializedName("mask") val mask: Mask? = null
)
