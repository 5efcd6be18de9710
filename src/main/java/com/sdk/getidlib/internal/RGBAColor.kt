/*
 * Builds colours with 0–255 channels through two factories, because the constructor is private.
 * One factory takes a packed integer and clamps it; the other takes a hex string and may fail.
 */
package com.sdk.getidlib.internal

data class RGBAColor private constructor(val red: Int, val green: Int, val blue: Int, val alpha: Int) {

    companion object {

        fun makeColor(hex: Int, alpha: Int = 255): RGBAColor {
            var newAlpha = alpha
            var newHex = hex
            if (newAlpha < 0) newAlpha = 0
            if (newAlpha > 255) newAlpha = 255
            if (newHex < 0) newHex = 0
            if (newHex > 0xFFFFFF) newHex = 0xFFFFFF

            // For 0x336699 this gives red 0x33, green 0x66 and blue 0x99.
            val newRed = (newHex and 0xFF0000) shr 16
            val newGreen = (newHex and 0xFF00) shr 8
            val newBlue = newHex and 0xFF
            return RGBAColor(newRed, newGreen, newBlue, newAlpha)
        }

        fun makeColor(hex: String): RGBAColor? {
            var hexString = hex
            if (hexString.startsWith("#")) {
                hexString = hexString.drop(1)
            }
            // Only the first six or eight characters are read; a seven-character string keeps
            // alpha 255, and a non-hex pair becomes 0 rather than failing.
            if (hexString.length < 6) return null
            val red = hexString.take(2).toIntOrNull(16) ?: 0
            val green = hexString.substring(2, 4).toIntOrNull(16) ?: 0
            val blue = hexString.substring(4, 6).toIntOrNull(16) ?: 0
            val alpha = if (hexString.length == 8) {
                hexString.substring(6, 8).toIntOrNull(16) ?: 0
            } else {
                255
            }
            return RGBAColor(red, green, blue, alpha)
        }
    }
}
