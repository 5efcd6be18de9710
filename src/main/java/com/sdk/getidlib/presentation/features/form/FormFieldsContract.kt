/*
 * Defines the contract for the form screen: the view renders fields, fills the sex and country
 * drop-downs, sets the accept button and triggers validation display, while the presenter takes
 * consent toggles, edited fields and the form title and answers locale and layout queries.
 */
package com.sdk.getidlib.presentation.features.form

import com.sdk.getidlib.model.app.form.FormField
import com.sdk.getidlib.presentation.global.BaseContract
import java.util.Locale

interface FormFieldsContract {
    interface View : BaseContract.View {
        fun changeAcceptButtonState(isChecked: Boolean)
        fun preLoadCountriesToDropDown(countryList: List<String>)
        fun preLoadSexListToDropDown(sexList: ArrayList<String>)
        fun showFields(fields: ArrayList<FormField>)
        fun doValidation()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun changeConsentState()
        fun formFieldsUpdated(itemList: ArrayList<FormField>)
        fun setFormTitle(title: String)
        fun getLocale(): Locale
        fun isConsentHintRequired(): Boolean
        fun isPrefillRequired():Boolean
        fun isRTL(): Boolean
    }
}
