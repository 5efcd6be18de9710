/*
 * Gson-mapped single form field made of a type, a category and content, all nullable strings.
 */
package com.sdk.getidlib.model.entity.ea

import com.google.gson.annotations.SerializedName as JsonKey

data class Field(
    @JsonKey("fieldType")
    var fieldType: String? = null,

    @JsonKey("category")
    var category: String? = null,

    @JsonKey("content")
    var content: String? = null
)
