package com.sdk.getidlib.utils

import android.graphics.Color

/**
 * Reads the theme's colour strings. The server writes them as CSS does, "#RRGGBB" or "#RRGGBBAA"
 * (alpha last); Android wants the alpha first.
 */
object ColorUtils {

    /** The colour as Android's "#AARRGGBB" (or "#RRGGBB") string; black when it is missing. */
    fun getHex(color: String?): String {
        val hex = color?.trim()?.removePrefix("#") ?: return "#000000"
        return if (hex.length == 8) "#" + hex.substring(6) + hex.substring(0, 6) else "#$hex"
    }

    fun parse(color: String?): Int = Color.parseColor(getHex(color))
}
