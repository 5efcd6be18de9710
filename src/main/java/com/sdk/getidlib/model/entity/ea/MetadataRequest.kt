package com.sdk.getidlib.model.entity.ea

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each field is serialized under the name given in its b_2 annotation, so renaming a property does
 * not change the wire key; every field defaults to null.
 */
data class MetadataRequest(

    @b_2("clientTimestamp")
    var clientTimestamp: String? = null,

    @b_2("livenessSchemaVersion")
    var livenessSchemaVersion: String? = null,

    @b_2("locale")
    var locale: String? = null,

    @b_2("selectedLocale")
    var selectedLocale: String? = null,

    @b_2("deviceId")
    var deviceId: String? = null,

    @b_2("flowName")
    var flowName: String? = null,

    @b_2("externalId")
    var externalId: String? = null,

    @b_2("labels")
    var labels: Map<String, String>? = null
)
