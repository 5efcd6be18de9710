/*
 * Picks which supported language code to use for a preferred locale code. Codes are compared after
 * dashes become underscores and letters are lowercased. An exact match wins first. For Chinese, a
 * matching script or region comes next, then any code sharing the first two letters, with "en" as
 * the default.
 */
package com.sdk.getidlib.utils

object LocaleChooser {
    private fun normalized(code: String): String {
        return code
            .replace("-", "_")
            .lowercase()
    }

    private fun isLocaleContainsOneOf(locale: String, markers: List<String>): Boolean {
        val locale = normalized(locale)
        val markers = markers.map { normalized(it) }
        // Compares whole underscore-separated parts, so the marker "hk" matches "zh_hk" but not a
        // part such as "hkx".
        val intersect = markers.intersect(locale.split("_"))
        return intersect.isNotEmpty()
    }

    private fun isSimplifiedChinese(locale: String): Boolean {
        // An explicit Hant script rules out simplified even when a region such as SG is also
        // present, as in "zh_Hant_SG".
        if (normalized(locale).contains(normalized("Hant"))) {
            return false
        }
        return isLocaleContainsOneOf(
            locale,
            listOf("Hans", "CN", "SG", "MY")
        )
    }

    private fun isTraditionalChinese(locale: String): Boolean {
        if (normalized(locale).contains(normalized("Hans"))) {
            return false
        }
        return isLocaleContainsOneOf(
            locale,
            listOf("Hant", "TW", "HK", "MO")
        )
    }

    private fun getChineseBestMatch(locale: String, supported: List<String>): String? {
        return if (isTraditionalChinese(locale)) {
            supported.firstOrNull {
                isTraditionalChinese(it)
            }
        } else if (isSimplifiedChinese(locale)) {
            supported.firstOrNull {
                isSimplifiedChinese(it)
            }
        } else {
            null
        }
    }

    fun getBestMatch(preferred: String, supported: List<String>): String {
        if (preferred.length < 2) {
            return "en"
        }

        // Supported codes shorter than two characters are ignored; a match returns the entry's
        // original spelling, not its normalized form.
        val supportedLimited = supported
            .filter { it.count() >= 2 }
        if (supportedLimited.isEmpty()) {
            return "en"
        }

        val normalizedCode = normalized(preferred)

        val fullMatch = supportedLimited.firstOrNull {
            normalized(it) == normalizedCode
        }
        if (fullMatch != null) {
            return fullMatch
        }

        val short = normalizedCode.take(2)

        if (short == "zh") {
            // With "zh-HK" and supported ["en", "zh_Hans", "zh_Hant"] there is no exact match. The
            // "hk" part marks it traditional, "zh_Hans" is skipped because it contains hans, and
            // "zh_Hant" is returned.
            val chinese = getChineseBestMatch(normalizedCode, supportedLimited)
            if (chinese != null) {
                return chinese
            }
        }

        // Falls back to the first supported code starting with the same two letters, so "de-AT"
        // resolves to "de_DE" if that comes first.
        val shortMatch = supportedLimited.firstOrNull {
            normalized(it).startsWith(short)
        }
        if (shortMatch != null) {
            return shortMatch
        }

        return "en"
    }
}
