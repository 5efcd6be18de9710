/*
 * Gson-mapped application payload that bundles a customer id, metadata, fields, documents, faces
 * and a signature.
 */
package com.sdk.getidlib.model.entity.ea

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property is nullable with a null default, so a partly filled application can still be
 * built.
 */
data class EnvelopedApplication(

    @JsonKey("customerId")
    var customerId: String? = null,

    @JsonKey("metadata")
    var metadata: MetadataRequest? = null,

    @JsonKey("fields")
    var fields: List<Field>? = null,

    @JsonKey("documents")
    var documents: List<Document>? = null,

    @JsonKey("faces")
    var faces: List<Face>? = null,

    @JsonKey("signature")
    var signature: Signature? = null
)
