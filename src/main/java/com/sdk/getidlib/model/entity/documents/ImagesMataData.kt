package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName

/** Each side's image's EXIF data. */
data class ImagesMataData(
    @SerializedName("front") var front: MetaData?,
    @SerializedName("back") var back: MetaData?
)
