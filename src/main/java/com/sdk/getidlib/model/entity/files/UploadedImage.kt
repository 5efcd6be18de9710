/*
 * Pairs a kind with a fileId; Gson reads both from same-named JSON keys, and both stay null when
 * absent.
 */
package com.sdk.getidlib.model.entity.files

import com.google.gson.annotations.SerializedName

data class UploadedImage(@SerializedName("kind") var kind: String? = null,
                         @SerializedName("fileId") var fileId: String? = null)
