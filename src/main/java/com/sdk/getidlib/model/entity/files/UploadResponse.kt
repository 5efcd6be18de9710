package com.sdk.getidlib.model.entity.files

import com.sdk.getidlib.model.entity.base.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

/**
 * The fileId key is read by the b_2 annotation; it stays null when the response carries no such
 * field.
 */
class UploadResponse(@b_2("fileId")
            var fileId: String? = null) : BaseResponse()
