package com.sdk.getidlib.model.entity.ea

import com.google.gson.annotations.SerializedName

/**
 * Each field is serialized under the name given in its SerializedName annotation, so renaming a property does
 * not change the wire key; every field defaults to null.
 */
data class MetadataRequest(

    @SerializedName("clientTimestamp")
    var clientTimestamp: String? = null,

    @SerializedName("livenessSchemaVersion")
    var livenessSchemaVersion: String? = null,

    @SerializedName("locale")
    var locale: String? = null,

    @SerializedName("selectedLocale")
    var selectedLocale: String? = null,

    @SerializedName("deviceId")
    var deviceId: String? = null,

    @SerializedName("flowName")
    var flowName: String? = null,

    @SerializedName("externalId")
    var externalId: String? = null,

    @SerializedName("labels")
    var labels: Map<String, String>? = null
)
