package com.sdk.getidlib.model.entity.configuration

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The colours of the configuration's styles, as "#RRGGBB" or "#RRGGBBAA" strings; a colour the
 * server leaves out keeps its default.
 */
data class Theme(
    @JsonKey("primaryBackgroundColor") val primaryBackgroundColor: String = "#FFFFFF",
    @JsonKey("primaryTextColor") val primaryTextColor: String = "#1B3361",
    @JsonKey("secondaryTextColor") val secondaryTextColor: String = "#999999",
    @JsonKey("accentColor") val accentColor: String = "#166BC8",
    @JsonKey("primaryButtonBackgroundColor") val primaryButtonBackgroundColor: String = "#166BC8",
    @JsonKey("primaryButtonHoverBackgroundColor") val primaryButtonHoverBackgroundColor: String = "#1259A8",
    @JsonKey("primaryButtonTextColor") val primaryButtonTextColor: String = "#FFFFFF",
    @JsonKey("secondaryButtonBackgroundColor") val secondaryButtonBackgroundColor: String = "#E5E8F2",
    @JsonKey("secondaryButtonHoverBackgroundColor") val secondaryButtonHoverBackgroundColor: String = "#D5D9E8",
    @JsonKey("secondaryButtonTextColor") val secondaryButtonTextColor: String = "#0F154E",
    @JsonKey("linkButtonTextColor") val linkButtonTextColor: String = "#166BC8",
    @JsonKey("successColor") val successColor: String = "#47DAAE",
    @JsonKey("warningColor") val warningColor: String = "#FFDB7E",
    @JsonKey("errorColor") val errorColor: String = "#FF0000",
    @JsonKey("mobileCameraBackgroundColor") val mobileCameraBackgroundColor: String = "#0A092D",
    @JsonKey("mobileCameraButtonColor") val mobileCameraButtonColor: String = "#FFFFFF",
    @JsonKey("cameraOverlayBackgroundColor") val cameraOverlayBackgroundColor: String = "#050929B2",
    @JsonKey("cameraOverlayTextColor") val cameraOverlayTextColor: String = "#FFFFFF"
)
