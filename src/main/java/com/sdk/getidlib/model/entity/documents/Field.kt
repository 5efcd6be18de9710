package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName

/** A field the server read from a document. */
data class Field(
    @SerializedName("fieldType") var fieldType: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("mask") var mask: Mask? = null
)
