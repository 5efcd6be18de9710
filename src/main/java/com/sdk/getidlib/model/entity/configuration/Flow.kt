/*
 * Describes one configured flow step as a Gson-mapped data class. Each property is read from the
 * JSON key named in its annotation, so a Kotlin name can differ from its wire name, as useNfc
 * still reads "useNFC".
 */
package com.sdk.getidlib.model.entity.configuration

import com.sdk.getidlib.utils.signature.SignatureCriterion
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The val properties cannot change once built, while the var ones (servers, fallbackServers,
 * phrases, jwt, maxVideoDuration, criteria, requiredMatches, threshold) can be reassigned after
 * parsing. A null default means the setting is unset; criteria defaults to an empty list, and
 * requiredMatches and threshold default to zero.
 */
data class Flow(
    @JsonKey("component") val component: String,
    @JsonKey("fields") val fields: List<Fields>,
    @JsonKey("prefill") val prefill: Boolean = false,
    @JsonKey("showGuide") val showGuide: Boolean = true,
    @JsonKey("useAutoCapture") val useAutoCapture: Boolean = true,
    @JsonKey("showDocumentChoice") val showDocumentChoice: Boolean = true,
    @JsonKey("allowFromGallery") val allowFromGallery: Boolean = true,
    @JsonKey("allowSkippingValidation") val allowSkippingValidation: Int? = null,
    @JsonKey("requiredFields") val requiredFields: List<String>? = null,
    @JsonKey("countriesDocumentTypes") val countriesDocumentTypes: List<CountriesDocumentTypes>? = null,
    @JsonKey("defaultFrameShape") val defaultFrameShape: String? = null,
    @JsonKey("useNFC") val useNfc: Boolean = false,
    @JsonKey("fallbackServers") var fallbackServers: List<String>? = null,
    @JsonKey("phrases") var phrases: List<String>? = null,
    @JsonKey("maxVideoDuration") var maxVideoDuration: Int? = null,
    @JsonKey("servers") var servers: List<String>? = null,
    @JsonKey("jwt") var jwt: String? = null,
    @JsonKey("criteria") var criteria: List<SignatureCriterion>? = arrayListOf(),
    @JsonKey("requiredMatches") var requiredMatches: Int? = 0,
    @JsonKey("threshold") var threshold: Double? = 0.0,
    @JsonKey("consentHint") val consentHint: Boolean = false
)
