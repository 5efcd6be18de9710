/*
 * The server's ids for a document's front and back files, each possibly null.
 */
package com.sdk.getidlib.model.entity.documents

import com.google.gson.annotations.SerializedName

data class FileIds(
    @SerializedName("front") var front: String? = null,
    @SerializedName("back") var back: String? = null
)
