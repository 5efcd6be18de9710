/*
 * Declares the store for form fields grouped under string keys, profile field data, and lookup of
 * a single form field by id.
 */
package com.sdk.getidlib.model.data.repository.form

import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.entity.configuration.Fields

interface FormRepository {
    fun getFormById(formId: String?): FormField?
    var profileData: ArrayList<Fields>

    val formFields: Map<String, ArrayList<FormField>?>

    fun onUpdateForm(formFields: Map<String, ArrayList<FormField>?>)

    fun createOrUpdateFormField(formField: FormField)

    fun addFormFields(formFields: Map<String, ArrayList<FormField>?>)
}
