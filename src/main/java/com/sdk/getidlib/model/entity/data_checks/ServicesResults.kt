package com.sdk.getidlib.model.entity.data_checks

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each check result defaults to null, so unreported checks stay null.
 */
data class ServicesResults(
    @b_2("faceMatching") val faceMatching: ServicesResultData? = null,
    @b_2("profileCheck") val profileCheck: ServicesResultData? = null,
    @b_2("livenessCheck") val livenessCheck: ServicesResultData? = null,
    @b_2("docCheck") val docCheck: ServicesResultData? = null,
)
