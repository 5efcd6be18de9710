package com.sdk.getidlib.app.common.objects

class Localization {
    companion object {
        /**
         * Replaced as a whole, not mutated; starts empty, so every lookup falls back until it is
         * assigned.
         */
        var translations: Map<String, String> = HashMap()

        var countries: Map<String, String> = HashMap()

        /**
         * Reverse lookup by linear scan; if two keys share a translated name, the first in map
         * iteration order wins. Returns null when nothing matches.
         */
        fun keyFromCountry(translatedName: String): String? {
            for (item in countries) {

                if (translatedName == item.value) {
                    return item.key
                }
            }

            return null
        }

        fun translatedCountry(key: String): String? {
            return countries[key]
        }

        /**
         * Return translated value if found in list or fallback if does not exists.
         *
         * For easier access to values we pass instead of string, TranslationKey enumeration
         * which transform like that: TranslationKey.some_string -> "some_string"
         */
        fun translation(key: TranslationKey): String {
            // Matching ignores case on both sides, so "Some_String" in translations still matches
            // TranslationKey.some_string.
            val lowercase = key.name.lowercase()

             for (item in translations.keys) {
                if (item.lowercase() == lowercase) {
                    // The key was just found, so the fallback applies only if the map changes
                    // between the scan and this read.
                    return translations[item] ?: key.value
                }
            }

            return key.value
        }
    }
}
