package com.sdk.getidlib.model.entity.documents

import com.sdk.getidlib.model.entity.base.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

/** The server's reading of an uploaded document (sdk/v2/document): its verdict, the files' ids and the fields read. */
class DocumentData(
    @b_2("conclusion") var conclusion: String? = null,
    @b_2("issuingCountry") var issuingCountry: String? = null,
    @b_2("documentType") var documentType: String? = null,
    @b_2("fileIds") var fileIds: FileIds? = null,
    @b_2("photoIssues") var photoIssues: PhotoIssues? = null,
    @b_2("extractedData") var extractedData: List<Field>? = null,
    @b_2("missingRequiredFields") var missingRequiredFields: List<String>? = null,
    @b_2("composition") var composition: String? = null,
    @b_2("ageRestrictions") var ageRestrictions: AgeRestrictions? = null
) : BaseResponse()

/** The ages the flow accepts, sent with a too-old or too-young conclusion. */
class AgeRestrictions(@b_2("min") val min: Int? = null, @b_2("max") val max: Int? = null)
