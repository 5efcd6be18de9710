/*
 * Holds one service's outcome as comment, verifier, processingState and status strings, all
 * declared non-null for Gson.
 */
package com.sdk.getidlib.model.entity.data_checks

import com.google.gson.annotations.SerializedName

class ServicesResultData(
    @SerializedName("comment") val comment: String,
    @SerializedName("verifier") val verifier: String,
    @SerializedName("processingState") val processingState: String,
    @SerializedName("status") val status: String,
)
