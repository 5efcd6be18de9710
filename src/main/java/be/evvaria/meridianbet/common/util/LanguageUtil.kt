/*
 * Keeps the selected language code in a process-wide field and maps language codes to statistic
 * locales, country codes, locale tags, label resource names and flag drawables; the Serbian label
 * and flag vary with BuildConfigUtil.FLAVOR.
 */
package be.evvaria.meridianbet.common.util

import be.evvaria.meridianbet.common.R

object LanguageUtil {

    /**
     * Empty until setLanguage is called, so getLocaleForStatistic returns an empty string before
     * then.
     */
    private var selectedLanguage: String = ""

    fun selectedLanguage(): String {
        return selectedLanguage
    }

    fun setLanguage(value: String) {
        selectedLanguage = value
    }

    fun getLocaleForStatistic(): String {

        // Only "sr" and "ca" are remapped; every other code passes through as is.
        return if (selectedLanguage == "sr") {
            "srl"
        } else if (selectedLanguage == "ca") {
            "br"
        } else selectedLanguage
    }

    /**
     * Unmapped codes give an empty string; "nl" and "fr" both map to BE.
     */
    fun getISO2ByLanguage(locale: String): String {
        return when (locale) {
            "el" -> "CY"
            "pt" -> "MZ"
            "sw" -> "TZ"
            "en" -> "US"
            "es" -> "PE"
            "nl" -> "BE"
            "sr" -> "RS"
            "fr" -> "BE"
            else -> ""
        }
    }

    /**
     * Unlisted codes repeat themselves, e.g. "it" becomes "it_IT"; "me" shares "sr_RS", and "ca"
     * becomes "pt_BR" only for check-in.
     */
    fun getLocaleForWithCountry(locale: String, isForCheckIn: Boolean = false): String {
        return when (locale) {
            "en" -> "en_GB"
            "sr" -> "sr_RS"
            "fr" -> "fr_FR"
            "sw" -> "sw_TZ"
            "tr" -> "tr_TR"
            "nl" -> "nl_NL"
            "es" -> "es_ES"
            "de" -> "de_DE"
            "el" -> "el_GR"
            "pt" -> "pt_PT"
            "ru" -> "ru_RU"
            "me" -> "sr_RS"
            "ca" -> if (isForCheckIn) "pt_BR" else "ca_ES"

            else -> "${locale}_${locale.uppercase()}"
        }
    }

    /**
     * E.g. "sr" with flavor "ba" gives "label_ex_yu", "sr" with "me" gives "label_me", and "en"
     * gives "label_en".
     */
    fun getDisplayName(locale: String): String {
        val temp = if (locale == "sr" && BuildConfigUtil.FLAVOR == "me") {
            "me"
        } else if (locale == "sr" && BuildConfigUtil.FLAVOR == "ba") {
            "ex_yu"
        } else if (locale == "sr" && BuildConfigUtil.FLAVOR == "casinoba") {
            "ex_yu"
        } else if (locale == "sr" && BuildConfigUtil.FLAVOR == "casinome") {
            "me"
        } else {
            locale
        }
        return "label_$temp"
    }

    /**
     * Unlisted codes get the default flag; "sr" defers to the flavor.
     */
    fun getImageByLocale(locale: String) =
        when (locale) {
            "ca" -> R.drawable.language_ca
            "en" -> R.drawable.language_en
            "sr" -> getSerbianLanguageByFlavor()
            "fr" -> R.drawable.language_fr
            "sw" -> R.drawable.language_sw
            "tr" -> R.drawable.language_tr
            "nl" -> R.drawable.language_nl
            "es" -> R.drawable.language_es
            "de" -> R.drawable.language_de
            "el" -> R.drawable.language_el
            "pt" -> R.drawable.language_pt
            "ru" -> R.drawable.language_ru
            "me" -> R.drawable.language_me
            else -> R.drawable.flag_default
        }

    /**
     * me and casinome share one flag, ba and casinoba another; any other flavor gets the Serbian
     * one.
     */
    private fun getSerbianLanguageByFlavor(): Int {
        return when {
            BuildConfigUtil.FLAVOR == "me" -> R.drawable.language_me
            BuildConfigUtil.FLAVOR == "casinome" -> R.drawable.language_me
            BuildConfigUtil.FLAVOR == "ba" -> R.drawable.language_ba
            BuildConfigUtil.FLAVOR == "casinoba" -> R.drawable.language_ba
            else -> R.drawable.language_sr
        }
    }
}
