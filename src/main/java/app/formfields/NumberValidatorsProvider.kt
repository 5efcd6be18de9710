/*
 * Builds number validators whose message adds the accepted characters to the translated
 * allowed-characters text.
 */
package app.formfields

import com.sdk.getidlib.helpers.ValidationHelper

object NumberValidatorsProvider {

    operator fun invoke() = ValidationHelper.getNumberFieldValidators(
        "${FormFieldAdapter.translateKey("profileData_form_allowedCharacters")} digits, letters and '-'"
    )
}
