/*
 * Gson-mapped face entry giving its kind, the id of its file and a signature string.
 */
package com.sdk.getidlib.model.entity.ea

import com.google.gson.annotations.SerializedName as JsonKey

data class Face(

    @JsonKey("kind")
    var kind: String? = null,

    @JsonKey("fileId")
    var fileId: String? = null,

    @JsonKey("signature")
    var signature: String? = null

)
