/*
 * Gson-mapped results for each check service: face matching, profile, liveness and document. A
 * service whose key is absent stays null.
 */
package com.sdk.getidlib.model.entity.data_checks

import com.google.gson.annotations.SerializedName

data class ServicesResults(
    @SerializedName("faceMatching") val faceMatching: ServicesResultData? = null,
    @SerializedName("profileCheck") val profileCheck: ServicesResultData? = null,
    @SerializedName("livenessCheck") val livenessCheck: ServicesResultData? = null,
    @SerializedName("docCheck") val docCheck: ServicesResultData? = null,
)
