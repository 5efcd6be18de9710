/*
 * Turns a hex color string into an Android color int with a given opacity percentage.
 * convertIntoColor keeps the last six characters, prefixes a two-digit alpha from convert, and
 * parses "#AARRGGBB" with Color.parseColor; the numbered helpers only fix the percentage.
 */
package com.sdk.getidlib.app.utils

import android.graphics.Color
import kotlin.math.roundToInt

object ColorTransparentUtils {

    private fun applyTransparent(colorStr: String, transCode: Int): String {
        return "#" + convert(transCode) + colorStr
    }

    // Converts a percentage (0..100) into a two-digit hex alpha value
    private fun convert(trans: Int): String {
        // Scales 0..100 onto 0..255, for example 50 gives 127.5, rounded to 128, which is "80",
        // and 10 gives 26, which is "1a".
        val numer = (trans * 255 / 100.0f).roundToInt()
        val hexRes = Integer.toHexString(numer)
        val prefix = if (hexRes.length < 2) "0" else ""
        return prefix + hexRes
    }

    @Throws(IllegalArgumentException::class)
    fun convertIntoColor(colorHex: String, transCode: Int): Int {
        var hex = colorHex
        // An empty string or a percentage above 100 skips the alpha step, so the string reaches
        // parseColor unchanged.
        if (hex.isNotEmpty() && transCode <= 100) {
            if (hex.length > 6) {
                // Dropping the leading characters removes a '#' or an existing alpha, for example
                // "#FF112233" becomes "112233".
                hex = hex.takeLast(6)
            }
            hex = applyTransparent(hex, transCode)
        }

        return Color.parseColor(hex)
    }

    fun transparentColor10(colorCode: String) = convertIntoColor(colorCode, 10)

    fun transparentColor100(colorCode: String) = convertIntoColor(colorCode, 100)

    fun transparentColor20(colorCode: String) = convertIntoColor(colorCode, 20)

    fun transparentColor30(colorCode: String) = convertIntoColor(colorCode, 30)

    fun transparentColor40(colorCode: String) = convertIntoColor(colorCode, 40)

    fun transparentColor50(colorCode: String) = convertIntoColor(colorCode, 50)

    fun transparentColor60(colorCode: String) = convertIntoColor(colorCode, 60)

    fun transparentColor70(colorCode: String) = convertIntoColor(colorCode, 70)

    fun transparentColor80(colorCode: String) = convertIntoColor(colorCode, 80)

    fun transparentColor90(colorCode: String) = convertIntoColor(colorCode, 90)
}
