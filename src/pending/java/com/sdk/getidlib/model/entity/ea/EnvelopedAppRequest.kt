package com.sdk.getidlib.model.entity.ea

import mt.JsonKey

/**
 * Top-level wrapper; the whole application is nested under the single "application" key.
 */
data class EnvelopedAppRequest(
    @JsonKey("application")
    var application: EnvelopedApplication? = null
)
