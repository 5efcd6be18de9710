/*
 * Keeps form field definitions keyed by form id, plus a list of profile data fields. The map
 * starts empty. clean fills it with a single "Form" entry that holds five default fields built
 * from localized string resources.
 */
package com.sdk.getidlib.model.data.cache.runtime

import android.content.Context
import com.sdk.getidlib.R
import com.sdk.getidlib.model.app.form.CategoryType
import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.app.form.FormValueType
import com.sdk.getidlib.model.entity.configuration.Fields

class FormState(private val context: Context) {

    fun clean() {
        formFields = preConfigMapsFields()
    }


    /**
     * Throws if formId has no entry or maps to a null list, for example before clean has run.
     * Returns null when the form exists but none of its fields has fieldId; otherwise returns the
     * first match.
     */
    fun getFormById(formId: String, fieldId: String): FormField? {
        val flow = formFields[formId]!!

        for (field in flow) {
            if (field.id == fieldId) {
                return field
            }
        }
        return null
    }

    /**
     * Labels are resolved through the context each time this runs, so a later clean picks up the
     * context's current strings.
     */
    private fun preConfigFields(): ArrayList<FormField> {

        return arrayListOf(
            FormField(
                context.getString(R.string.first_name), valueType = FormValueType.TEXT,
                category = CategoryType.FIRST_NAME
            ),
            FormField(
                context.getString(R.string.last_name), valueType = FormValueType.TEXT,
                category = CategoryType.LAST_NAME
            ),
            FormField(
                context.getString(R.string.email), valueType = FormValueType.TEXT,
                category = CategoryType.EMAIL,
            ),
            FormField(
                context.getString(R.string.date_of_birth), valueType = FormValueType.DATE,
                CategoryType.DATE_OF_BIRTH
            ),
            FormField(context.getString(R.string.sex), valueType = FormValueType.SEX),
        )
    }

    /**
     * Calls preConfigFields again, so each clean gets new FormField objects rather than previously
     * edited ones.
     */
    private fun preConfigMapsFields(): HashMap<String, ArrayList<FormField>?> {
        val preConfigFormFields = preConfigFields()

        return hashMapOf(
            "Form" to preConfigFormFields,
        )
    }


    var formFields: HashMap<String, ArrayList<FormField>?> = HashMap()
    var profileDataList: ArrayList<Fields> = arrayListOf()
}
