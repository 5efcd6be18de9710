/*
 * Builds phone number validators, translating the invalid-phone message on each call.
 */
package app.formfields

import com.sdk.getidlib.helpers.ValidationHelper

object PhoneValidatorsProvider {

    operator fun invoke() = ValidationHelper.getPhoneNumberFieldValidators(
        FormFieldAdapter.translateKey("profileData_form_invalidPhone")
    )
}
