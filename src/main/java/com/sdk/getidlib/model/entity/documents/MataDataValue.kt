/*
 * One EXIF tag as MetaData sends it: its value and a description.
 */
package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName

data class MataDataValue(
    @SerializedName("value") var value: String?,
    @SerializedName("description") var description: String?
)
