/*
 * Top-level request body that wraps one EnvelopedApplication under the JSON key application.
 */
package com.sdk.getidlib.model.entity.ea

import com.google.gson.annotations.SerializedName as JsonKey

data class EnvelopedAppRequest(
    @JsonKey("application")
    var application: EnvelopedApplication? = null
)
