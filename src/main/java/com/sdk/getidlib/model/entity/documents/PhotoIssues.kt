package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName

/** The server's complaints about each side's photo (glare, blur, ...), as translation keys. */
data class PhotoIssues(
    @SerializedName("front") var front: List<String>? = null,
    @SerializedName("back") var back: List<String>? = null
)
