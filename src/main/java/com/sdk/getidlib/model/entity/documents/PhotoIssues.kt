package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName as b_2

/** The server's complaints about each side's photo (glare, blur, ...), as translation keys. */
data class PhotoIssues(
    @b_2("front") var front: List<String>? = null,
    @b_2("back") var back: List<String>? = null
)
