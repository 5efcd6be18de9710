/*
 * Turns configuration Fields into FormField models for a form screen, and can filter them by
 * value. createFormField copies the field's content, required flag and hints into one FormField.
 * It then picks a localized title, a value type and a category from the lowercased field type.
 * Unknown types become CUSTOM fields titled from label, category or field type.
 * createFormFieldsList keeps every result in input order, while validAndCreateFormFieldsList runs
 * each result through the validator for its value type and drops those that fail.
 */
package com.sdk.getidlib.utils

import com.sdk.getidlib.app.common.objects.Localization
import com.sdk.getidlib.app.common.objects.TranslationKey
import com.sdk.getidlib.helpers.getEmpty
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.app.form.FormValueType
import com.sdk.getidlib.model.entity.configuration.Fields
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object FormFieldCreator {

    fun createFormField(field: Fields): FormField {
        // Starts as a TEXT field; each branch below changes this same instance through apply and
        // returns it, so branches differ only in title, valueType and category.
        val formField = FormField(
            valueType = FormValueType.TEXT,
            fieldType = field.fieldType,
            value = field.content ?: String.getEmpty(),
            isRequired = field.required,
            displayHint = field.displayHint,
            hint = field.hint
        )
        // Matching ignores case but is otherwise exact: "Date-Of-Birth" matches, while "date of
        // expiry" with spaces goes to the else branch, since only the dashed spelling is listed
        // for it.
        return when (field.fieldType.lowercase()) {
            "first name", "first-name" -> {
                formField.apply {
                    title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_FIRSTNAME)
                    category = CategoryType.FIRST_NAME
                }
            }

            "last name", "last-name" -> {
                formField.apply {
                    title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_LASTNAME)
                    category = CategoryType.LAST_NAME
                }
            }

            "nationality" -> {
                formField.apply {
                    title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_NATIONALITY)
                    // When filtered, COUNTRY values go through validateCountry, so a nationality
                    // must be three uppercase characters to be kept.
                    valueType = FormValueType.COUNTRY
                    category = CategoryType.NATIONALITY
                }
            }

            "sex", "gender" -> {
                formField.apply {
                    title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_SEX)
                    valueType = FormValueType.SEX
                    category = CategoryType.SEX
                }
            }

            "date of birth", "date-of-birth" -> {
                formField.apply {
                    title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DATEOFBIRTH)
                    valueType = FormValueType.DATE
                    category = CategoryType.DATE_OF_BIRTH
                }
            }

            "date-of-expiry" -> {
                formField.apply {
                    title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DATEOFEXPIRY)
                    valueType = FormValueType.DATE
                    category = CategoryType.DATE_OF_EXPIRY
                }
            }

            "date-of-issue" -> {
                formField.apply {
                    title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DATEOFISSUE)
                    valueType = FormValueType.DATE
                    category = CategoryType.DATE_OF_ISSUE
                }
            }

            "document-number" -> {
                formField.apply {
                    title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_DOCUMENTNUMBER)
                    category = CategoryType.DOCUMENT_NUMBER
                }
            }

            "country-of-residence" -> {
                formField.apply {
                    title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_COUNTRYOFRESIDENCE)
                    valueType = FormValueType.COUNTRY
                    category = CategoryType.COUNTRY_OF_RESIDENCE
                }
            }

            "city-of-residence" -> {
                formField.apply {
                    title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_CITYOFRESIDENCE)
                    category = CategoryType.CITY_OF_RESIDENCE
                }
            }

            "email" -> {
                formField.apply {
                    title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_EMAIL)
                    category = CategoryType.EMAIL
                }
            }

            "phone-number" -> {
                formField.apply {
                    title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_PHONE)
                    category = CategoryType.PHONE_NUMBER
                }
            }

            "personal-number" -> {
                formField.apply {
                    title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_PERSONALNUMBER)
                    category = CategoryType.PERSONAL_NUMBER
                }
            }

            "address" -> {
                formField.apply {
                    title = Localization.translation(TranslationKey.PROFILEDATA_FIELDCATEGORIES_ADDRESS)
                    category = CategoryType.ADDRESS
                }
            }

            else -> {
                // Only an exact, case-sensitive "boolean" content type makes a BOOLEAN field; the
                // return leaves the function with that field instead of finishing the when.
                if (field.contentType == "boolean") {
                    // The title is the first non-null of label, category and the raw field type.
                    val boolTitle = field.label ?: field.category ?: field.fieldType
                    return formField.apply {
                        title = boolTitle
                        valueType = FormValueType.BOOLEAN
                        category = CategoryType.CUSTOM
                    }
                }

                // Any other content type gets the same title fallback but stays TEXT, so
                // validAndCreateFormFieldsList applies the text length rule to it.
                val customTitle = field.label ?: field.category ?: field.fieldType
                return formField.apply {
                    title = customTitle
                    valueType = FormValueType.TEXT
                    category = CategoryType.CUSTOM
                }
            }
        }
    }

    /**
     * Maps every field in input order into a new mutable list; nothing is filtered or
     * deduplicated, and an empty input gives an empty list.
     */
    fun createFormFieldsList(list: List<Fields>) : MutableList<FormField> {
        val formFields = mutableListOf<FormField>()

        val fieldsList = list.map { field ->
            createFormField(field)
        }

        fieldsList.forEach { formField ->
            formFields.add(formField)
        }

        return formFields
    }

    /**
     * Keeps input order but drops fields whose value fails the check for their value type; BOOLEAN
     * fields and any other unlisted type are always kept.
     */
    fun validAndCreateFormFieldsList(list: List<Fields>) : MutableList<FormField> {
        val formFields = mutableListOf<FormField>()

        val fieldsList = list.map { field ->
            createFormField(field)
        }

        fieldsList.forEach { formField ->
            val valid = when (formField.valueType) {
                FormValueType.DATE -> validateDate(formField.value)
                FormValueType.SEX -> validateGender(formField.value)
                FormValueType.COUNTRY -> validateCountry(formField.value)
                // TEXT covers named fields such as first name or email as well as custom ones, and
                // isRequired is not consulted, so an empty value drops the field either way.
                FormValueType.TEXT -> validateText(formField.value)
                else -> true
            }

            if (valid) {
                formFields.add(formField)
            }
        }

        return formFields
    }

    // region Validation
    fun validateDate(value: String): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Non-lenient parsing rejects out-of-range parts: "2021-02-30" fails, where lenient
        // parsing would roll it over to March 2.
        dateFormat.isLenient = false

        return try {
            dateFormat.parse(value)
            true
        } catch (e: ParseException) {
            false
        }
    }

    /**
     * Accepts exactly three characters that are all uppercase: "DEU" passes, "Deu" and "DE" fail,
     * and "D3U" fails because a digit is not uppercase.
     */
    fun validateCountry(value: String): Boolean {
        if (value.length != 3) {
            return false
        }
        val uppers = value.toCharArray().filter { c -> c.isUpperCase() }
        return uppers.count() == value.length
    }

    fun validateGender(value: String): Boolean {
        // Case-sensitive: only these lowercase strings pass, so "Male" or "M" is rejected.
        return value == "male" || value == "female"
    }

    fun validateText(value: String): Boolean {
        // Both limits are inclusive: 1 to 256 characters pass, and 257 fail.
        return value.isNotEmpty() && value.length <= 256
    }

    // endregion
}
