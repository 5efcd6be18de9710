package com.sdk.getidlib.utils

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey

/** The translated name of a document field the server names (its field type, e.g. "date-of-birth"). */
object FieldTranslationHelper {

    /** A field the translations do not name keeps its type as it came. */
    fun getTranslatedField(field: String): String {
        val key = "PROFILEDATA_FIELDCATEGORIES_" + field.replace("-", "").uppercase()
        return TranslationKey.values().firstOrNull { it.name == key }?.let { Localization.translation(it) } ?: field
    }
}
