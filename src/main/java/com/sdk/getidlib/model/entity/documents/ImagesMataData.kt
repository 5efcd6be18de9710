package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName as b_2

/** Each side's image's EXIF data. */
data class ImagesMataData(
    @b_2("front") var front: MetaData?,
    @b_2("back") var back: MetaData?
)
