package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName as b_2

data class MataDataValue(
    @b_2("value") var value: String?,
    @b_2("description") var description: String?
)
