package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName

/** Whether each side's image was picked from the gallery rather than taken with the camera. */
data class FromGallery(
    @SerializedName("front") var front: Boolean,
    @SerializedName("back") var back: Boolean
)
