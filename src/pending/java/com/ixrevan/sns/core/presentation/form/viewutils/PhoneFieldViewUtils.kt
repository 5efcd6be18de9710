/*
 * Links a phone form item to the phone field view: applyPhoneValue fills the view's country and
 * number from stored form values, isPhoneValid combines the form validator with the view's own
 * check, and getNormalizedPhone reduces the shown text to a plus sign and digits. Validation and
 * normalization read the view, so they reflect whatever value was last set on it.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.presentation.form.FormItemValueProvider
import com.ixrevan.sns.core.presentation.form.model.PhoneFormModel
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataPhoneFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FieldError
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.form.model.FormItemValidator
import com.ixrevan.sns.internal.features.presentation.country.Country2

internal fun SNSApplicantDataPhoneFieldView.applyPhoneValue(item: FormItem.PhoneFormItem, provider: FormItemValueProvider) {
    val countries = Country2.getCountries(item.countryCodes)
    if (countries.isEmpty()) return
    val phoneCodes = item.phoneCodes
    val phoneValue = provider.getItemText(item) ?: ""
    // Picks the first dial code that the stored number starts with; for example "+4420..." matches
    // an entry whose dialCode is "44". A missing dialCode gives the prefix "+-1".
    val phoneCodeEntry = phoneCodes.entries.firstOrNull { mutableEntry ->
        val isPhoneCodeValue = phoneValue.startsWith("+" + (mutableEntry.value.dialCode ?: "-1"))
        isPhoneCodeValue
    }
    var selectedCountry = countries.firstOrNull { country -> country.code == phoneCodeEntry?.key }
    if (selectedCountry == null) {
        val defaultCountryCode = item.defaultCountryCode
        if (defaultCountryCode != null) {
            selectedCountry = countries.firstOrNull { country -> country.code == defaultCountryCode }
        }
    }
    // A stored number takes its country from the separate country field, not from the dial code
    // match, and the country stays as it is when that value is absent or unknown.
    if (phoneValue.isNotEmpty()) {
        val countryCodeValue = provider.getItemText(PhoneFormModel.countryField(item))
        if (countryCodeValue != null) {
            val country = countries.firstOrNull { country -> country.code == countryCodeValue }
            country?.let { this.country = it }
        }
        this.value = phoneValue
        return
    }
    // Reached only for an empty number, which no dial prefix can match, so the country here comes
    // from defaultCountryCode.
    selectedCountry?.let { this.country = it }
}

internal fun SNSApplicantDataPhoneFieldView.isPhoneValid(item: FormItem.PhoneFormItem): Boolean {
    val rule = FormItemValidator.validate(item.field, this.getPurePhoneNumber())
    // A validator error wins; otherwise a blank number is never flagged, and a non-blank one is
    // NOT_VALID only when the view rejects it.
    val error = rule ?: if (this.isValid() || this.getPurePhoneNumber().isBlank()) null else FieldError.NOT_VALID
    return !((item.field.required == true && this.getPurePhoneNumber().isBlank()) || error != null)
}

internal fun SNSApplicantDataPhoneFieldView.getNormalizedPhone(): String {
    val filter = this.value
    val builder = StringBuilder()
    for (element in filter) {
        if (Character.isDigit(element)) {
            builder.append(element)
        }
    }
    val replace = builder.toString()
    // For example "+44 (20) 123" becomes "+4420123", and an empty value gives just "+".
    return "+" + replace
}
