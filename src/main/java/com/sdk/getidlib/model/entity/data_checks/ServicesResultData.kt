package com.sdk.getidlib.model.entity.data_checks

import com.google.gson.annotations.SerializedName as b_2

/**
 * All four fields are non-null strings with no defaults.
 */
class ServicesResultData(
    @b_2("comment") val comment: String,
    @b_2("verifier") val verifier: String,
    @b_2("processingState") val processingState: String,
    @b_2("status") val status: String,
)
