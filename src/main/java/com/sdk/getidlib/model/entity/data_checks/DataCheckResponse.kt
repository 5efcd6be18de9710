package com.sdk.getidlib.model.entity.data_checks

import com.sdk.getidlib.helpers.empty
import com.sdk.getidlib.model.entity.base.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

/**
 * processingState has no default, unlike id and servicesResults, so it must be supplied.
 */
data class DataCheckResponse(
    @b_2("id") val id: String = String.empty,
    @b_2("processingState") val processingState: String,
    @b_2("servicesResults") val servicesResults: ServicesResults? = null
) : BaseResponse()
