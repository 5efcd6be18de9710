/*
 * Holds one set of visual settings for the flow: twenty-one colors, each an RGBAColor, and three
 * corner radii stored as plain integers. The companion object builds a complete default set, so a
 * caller can get a full theme without filling in every property. Because FlowTheme is a data
 * class, themes compare by value and copy() can derive a variant that changes only some fields.
 */
package com.sdk.getidlib.internal

/**
 * Every property is a non-null constructor parameter with no default, so a direct constructor call
 * must supply all twenty-four values.
 */
internal data class FlowTheme(
    val primaryBackgroundColor: RGBAColor,
    val primaryTextColor: RGBAColor,
    val secondaryTextColor: RGBAColor,
    val accentColor: RGBAColor,
    val contrastingToAccentColor: RGBAColor,
    val primaryButtonBackgroundColor: RGBAColor,
    val primaryButtonTextColor: RGBAColor,
    val secondaryButtonBackgroundColor: RGBAColor,
    val secondaryButtonTextColor: RGBAColor,
    val successColor: RGBAColor,
    val warningColor: RGBAColor,
    val errorColor: RGBAColor,
    val inputBackgroundColor: RGBAColor,
    val inputBorderColor: RGBAColor,
    val inputActiveBorderColor: RGBAColor,
    val inputPlaceholderColor: RGBAColor,
    val inputTextColor: RGBAColor,
    val cameraBackgroundColor: RGBAColor,
    val cameraButtonColor: RGBAColor,
    val cameraOverlayBackgroundColor: RGBAColor,
    val cameraOverlayTextColor: RGBAColor,
    val containerBorderRadius: Int,
    val buttonBorderRadius: Int,
    val inputBorderRadius: Int,
) {
    companion object {
        /**
         * Returns a new instance on each call. Every color goes through RGBAColor.makeColor with a
         * hex literal; only cameraOverlayBackgroundColor also passes a second argument, 178.
         */
        fun getDefault() = FlowTheme(
            primaryBackgroundColor = RGBAColor.makeColor(0xFFFFFF),
            primaryTextColor = RGBAColor.makeColor(0x1B3361),
            secondaryTextColor = RGBAColor.makeColor(0x999999),
            accentColor = RGBAColor.makeColor(0x166BC8),
            contrastingToAccentColor = RGBAColor.makeColor(0xFFFFFF),
            primaryButtonBackgroundColor = RGBAColor.makeColor(0x166BC8),
            primaryButtonTextColor = RGBAColor.makeColor(0xFFFFFF),
            secondaryButtonBackgroundColor = RGBAColor.makeColor(0xE5E8F2),
            secondaryButtonTextColor = RGBAColor.makeColor(0x0F154E),
            successColor = RGBAColor.makeColor(0x47DAAE),
            warningColor = RGBAColor.makeColor(0xFFDB7E),
            errorColor = RGBAColor.makeColor(0xFF0000),
            inputBackgroundColor = RGBAColor.makeColor(0xFFFFFF),
            inputBorderColor = RGBAColor.makeColor(0xE1E1E1),
            inputActiveBorderColor = RGBAColor.makeColor(0x9C77E0),
            inputPlaceholderColor = RGBAColor.makeColor(0x878AA6),
            inputTextColor = RGBAColor.makeColor(0x0F154E),
            cameraBackgroundColor = RGBAColor.makeColor(0x0A092D),
            cameraButtonColor = RGBAColor.makeColor(0xFFFFFF),
            cameraOverlayBackgroundColor = RGBAColor.makeColor(0x050929, 178),
            cameraOverlayTextColor = RGBAColor.makeColor(0xFFFFFF),
            containerBorderRadius = 20,
            buttonBorderRadius = 28,
            inputBorderRadius = 8,
        )
    }
}
