package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName as b_2

/** A field the server read from a document. */
data class Field(
    @b_2("fieldType") var fieldType: String? = null,
    @b_2("content") var content: String? = null,
    @b_2("mask") var mask: Mask? = null
)
