package mapper

import profile.fields.ProfileFieldNames

/**
 * Registration field keys both ways: the form's field key ("EMAIL") to the request field name the
 * backend uses ("email"), and a field name from a backend error back to the form's key. A form key
 * the profile mapping does not list ("PASSWORD", "BIRTH_DAY") is sent camel-cased ("password",
 * "birthDay"); normalize gives "" for a name it does not know.
 */
object FieldKeys {
    private val formKeys = listOf(
        "CITY", "COUNTRY", "CURRENCY", "EMAIL", "FIRST_NAME", "GENDER", "LAST_NAME", "NEWSLETTER_LANGUAGE",
        "NEW_LETTER_EMAIL", "NEW_LETTER_PUSH", "NEW_LETTER_SMS", "PASSPORT_NUMBER", "PERSONAL_ID", "PHONE",
        "POSTAL_CODE", "REFERRAL_CODE", "REGION", "STREET"
    )

    @JvmStatic
    fun key(formKey: String): String = ProfileFieldNames.toFieldName(formKey).ifEmpty {
        formKey.lowercase().split('_').mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar { it.uppercase() } }.joinToString("")
    }

    @JvmStatic
    fun normalize(fieldName: String): String = formKeys.firstOrNull { ProfileFieldNames.toFieldName(it) == fieldName }.orEmpty()
}
