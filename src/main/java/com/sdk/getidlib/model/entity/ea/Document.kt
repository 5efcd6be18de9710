/*
 * Gson-mapped holder for one identity document in an application: issuing country, document type,
 * image file ids, image metadata and gallery information, each nullable.
 */
package com.sdk.getidlib.model.entity.ea

import com.sdk.getidlib.model.entity.documents.FileIds
import com.sdk.getidlib.model.entity.documents.FromGallery
import com.sdk.getidlib.model.entity.documents.ImagesMataData
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property defaults to null, so Gson or callers can build an empty instance; imagesMetaData
 * is read and written under the JSON key exif, not its property name.
 */
data class Document(

    @JsonKey("issuingCountry")
    var issuingCountry: String? = null,

    @JsonKey("documentType")
    var documentType: String? = null,

    @JsonKey("images")
    var images: FileIds? = null,

    @JsonKey("exif")
    var imagesMetaData: ImagesMataData? = null,

    @JsonKey("fromGallery")
    var fromGallery: FromGallery? = null

)
