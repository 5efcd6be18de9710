/*
 * Builds the not-empty validator, translating the required-field message on each call.
 */
package app.formfields

import com.sdk.getidlib.helpers.ValidationHelper

object RequiredValidatorProvider {
    operator fun invoke() = ValidationHelper.notEmptyValidator(
        FormFieldAdapter.translateKey("profileData_form_emptyRequiredField")
    )
}
