/*
 * Backs form data with a shared FormState, reading and writing its maps and profile list directly.
 */
package com.sdk.getidlib.model.data.repository.form

import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.model.data.cache.runtime.FormState
import com.sdk.getidlib.model.entity.configuration.Fields

class FormRepositoryImpl(private val formState: FormState) : FormRepository {


    /**
     * Clears before copying so keys missing from the new map do not survive, while the state keeps
     * its own map object.
     */
    override fun addFormFields(formFields: Map<String, ArrayList<FormField>?>) {
        formState.formFields.clear()
        for ((key, value) in formFields) {
            formState.formFields[key] = value
        }
    }

    override fun createOrUpdateFormField(formField: FormField) {

    }


    override val formFields: HashMap<String, ArrayList<FormField>?>
        get() = formState.formFields

    override fun getFormById(
        formId: String?
    ): FormField? = formState.getFormById("Form", formId.orEmpty())


    override var profileData: ArrayList<Fields>
        get() = formState.profileDataList
        set(value) { formState.profileDataList = value }
    override fun onUpdateForm(formFields: Map<String, ArrayList<FormField>?>) {
        formState.formFields = formFields as HashMap<String, ArrayList<FormField>?>
    }

}
