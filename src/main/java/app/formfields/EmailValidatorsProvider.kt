/*
 * Builds the email validators, looking up the translated invalid-email message on every call.
 */
package app.formfields

import com.sdk.getidlib.helpers.ValidationHelper

object EmailValidatorsProvider {

    operator fun invoke() = ValidationHelper.getEmailFieldValidators(
        FormFieldAdapter.translateKey("profileData_form_invalidEmail")
    )
}
