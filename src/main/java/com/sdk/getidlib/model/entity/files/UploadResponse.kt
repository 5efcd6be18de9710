package com.sdk.getidlib.model.entity.files

import com.sdk.getidlib.model.entity.base.BaseResponse

import com.google.gson.annotations.SerializedName

/**
 * The fileId key is read by the SerializedName annotation; it stays null when the response carries no such
 * field.
 */
class UploadResponse(@SerializedName("fileId")
            var fileId: String? = null) : BaseResponse()
