package com.sdk.getidlib.model.entity.documents

import com.sdk.getidlib.model.entity.base.BaseResponse

import com.google.gson.annotations.SerializedName

/** The server's reading of an uploaded document (sdk/v2/document): its verdict, the files' ids and the fields read. */
class DocumentData(
    @SerializedName("conclusion") var conclusion: String? = null,
    @SerializedName("issuingCountry") var issuingCountry: String? = null,
    @SerializedName("documentType") var documentType: String? = null,
    @SerializedName("fileIds") var fileIds: FileIds? = null,
    @SerializedName("photoIssues") var photoIssues: PhotoIssues? = null,
    @SerializedName("extractedData") var extractedData: List<Field>? = null,
    @SerializedName("missingRequiredFields") var missingRequiredFields: List<String>? = null,
    @SerializedName("composition") var composition: String? = null,
    @SerializedName("ageRestrictions") var ageRestrictions: AgeRestrictions? = null
) : BaseResponse()

/** The ages the flow accepts, sent with a too-old or too-young conclusion. */
class AgeRestrictions(@SerializedName("min") val min: Int? = null, @SerializedName("max") val max: Int? = null)
