package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName as b_2

data class FileIds(
    @b_2("front") var front: String? = null,
    @b_2("back") var back: String? = null
)
