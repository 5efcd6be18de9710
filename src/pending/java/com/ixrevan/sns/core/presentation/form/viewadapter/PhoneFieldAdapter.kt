/*
 * Binds a phone form item to its phone field view. It looks up the countries for the item's ISO
 * code, builds a phone kit on the input layout, and wires a purifier, a validator, and text and
 * clear callbacks. Validation results and edits go out through the form listener. The country code
 * and mask pattern are sent to companion items derived from the phone item, and the phone value
 * goes to the item itself.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemCallback
import com.ixrevan.sns.core.presentation.form.FormItemValueProvider
import com.ixrevan.sns.core.presentation.form.FormItemViewHelper
import com.ixrevan.sns.core.presentation.form.model.PhoneFormItemHelper
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataPhoneFieldView
import com.ixrevan.sns.core.widget.autocompletePhone.ValidationListener
import com.ixrevan.sns.core.widget.autocompletePhone.getPhoneKit
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.presentation.country.CountryRepository
import com.ixrevan.sns.internal.log.AppLoggers

internal class PhoneFieldAdapter(
    view: SNSApplicantDataPhoneFieldView,
    private val formListener: FormItemCallback?,
    valueProvider: FormItemValueProvider
) : BaseFieldViewHolder(view, formListener, valueProvider) {

    /**
     * Companion items rebuilt from the phone item on each bind. The text callback reads these
     * fields when it fires, not when it is registered, so it reports to the items of the most
     * recent bind.
     */
    private var countryItem: FormItem? = null
    private var maskItem: FormItem? = null

    override fun bindFieldView(view: SNSApplicantDataBaseFieldView, item: FormItem, position: Int) {
        // The casts are unchecked: a view or item of any other subtype throws ClassCastException
        // here.
        bindPhoneField(view as SNSApplicantDataPhoneFieldView, item as FormItem.PhoneFormItem, position)
    }

    internal fun bindPhoneField(view: SNSApplicantDataPhoneFieldView, item: FormItem.PhoneFormItem, position: Int) {
        countryItem = PhoneFormItemHelper.countryItem(item)
        maskItem = PhoneFormItemHelper.maskItem(item)

        val countries = CountryRepository.findCountries(item.countryIso)
        // With no country for the item's ISO code the phone kit is never set up; the kit and text
        // callback left from an earlier bind of this reused view are dropped.
        if (countries.isEmpty()) {
            view.clear()
            view.setTextChangedCallback { }
            return
        }
        // Clearing comes before getPhoneKit, so the new kit is built over a view reset from any
        // earlier bind.
        view.clear()
        val kit = getPhoneKit(
            view.phoneInputLayout,
            item.countryIso,
            item.phoneValue,
            object : ValidationListener {
                // Forwards each validation result of the kit for this item, passing both flags
                // through unchanged.
                override fun onValidate(isValid: Boolean, isComplete: Boolean) {
                    formListener?.onItemStateChanged(item, isValid, isComplete)
                }
            }
        )
        // Input is reformatted through the kit's current mask. When the kit has no mask, the
        // purified number is an empty string.
        view.setPhoneNumberPurifier { input: String ->
            kit.mask?.format(input) ?: ""
        }
        // Optional items get no validator from this bind, so the kit's validity is only enforced
        // for required items.
        if (!item.isOptional) {
            view.setPhoneNumberValidator { kit.isValid() }
        }

        // Attaches after the purifier and validator are set, passing every country matched for the
        // item's ISO code.
        kit.attachToInput(view.phoneInputLayout, countries, null)
        // Each edit reports up to three values in order. The kit's country code goes to the
        // country item and the mask pattern goes to the mask item, each only when the kit has one.
        // Last comes the phone item's own value, read back from the view.
        view.setTextChangedCallback {
            AppLoggers.logger.v("SNSApplicantDataPhoneFieldView", "textChangedCallback: $it")
            kit.country?.let {
                formListener?.onItemTextCleared(countryItem, it.code())
            }
            kit.mask?.let {
                formListener?.onItemTextCleared(maskItem, it.pattern())
            }
            formListener?.onItemTextCleared(item, FormItemViewHelper.getValue(view, item))
        }
        // When the view is cleared, this handler detaches this bind's kit using the holder's
        // context.
        view.setOnClear {
            kit.detach(context)
        }
    }
}
