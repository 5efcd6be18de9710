package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName as b_2

/** Whether each side's image was picked from the gallery rather than taken with the camera. */
data class FromGallery(
    @b_2("front") var front: Boolean,
    @b_2("back") var back: Boolean
)
