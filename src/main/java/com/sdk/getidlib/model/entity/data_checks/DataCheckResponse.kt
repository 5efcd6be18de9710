/*
 * Gson-mapped data-check reply extending BaseResponse: a required processingState, an id that
 * defaults to empty, and optional per-service results.
 */
package com.sdk.getidlib.model.entity.data_checks

import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.entity.base.BaseResponse

import com.google.gson.annotations.SerializedName

data class DataCheckResponse(
    @SerializedName("id") val id: String = String.empty,
    @SerializedName("processingState") val processingState: String,
    @SerializedName("servicesResults") val servicesResults: ServicesResults? = null
) : BaseResponse()
