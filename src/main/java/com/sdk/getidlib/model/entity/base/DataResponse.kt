/*
 * Generic response that adds a nullable data payload to the shared envelope fields.
 */
package com.sdk.getidlib.model.entity.base

internal data class DataResponse<T>(
    var data: T? = null
) : BaseResponse()
