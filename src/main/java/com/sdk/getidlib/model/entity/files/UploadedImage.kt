package com.sdk.getidlib.model.entity.files

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are nullable with defaults, so a missing kind or fileId key leaves null rather than
 * failing.
 */
data class UploadedImage(@b_2("kind") var kind: String? = null,
                         @b_2("fileId") var fileId: String? = null)
