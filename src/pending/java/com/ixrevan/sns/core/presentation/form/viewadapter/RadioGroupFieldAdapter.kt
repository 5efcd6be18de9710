/*
 * Binds a radio-group form item. It turns the item model's options into select options for the
 * view and reports a new selection to the form listener only while the field shows an error. A
 * missing options list gives the view no items.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemCallback
import com.ixrevan.sns.core.presentation.form.FormItemValueProvider
import com.ixrevan.sns.core.presentation.form.FormItemViewHelper
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataRadioGroupView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.ApplicantDataModels.Field.Select.SelectOption

internal class RadioGroupFieldAdapter(
    view: SNSApplicantDataRadioGroupView,
    private val formListener: FormItemCallback?,
    valueProvider: FormItemValueProvider,
) : BaseFieldViewHolder(view, formListener, valueProvider) {

    override fun bindFieldView(view: SNSApplicantDataBaseFieldView, item: FormItem, position: Int) {
        // The casts are unchecked: any other view or item subtype throws ClassCastException.
        bindRadioGroupField(view as SNSApplicantDataRadioGroupView, item as FormItem.RadioGroupItem, position)
    }

    internal fun bindRadioGroupField(
        view: SNSApplicantDataRadioGroupView,
        item: FormItem.RadioGroupItem,
        position: Int,
    ) {
        // Options without a value or title fall back to their index
        val list = item.model().options()?.mapIndexed { index, m ->
            SelectOption(
                m.value() ?: index.toString(),
                m.title() ?: index.toString(),
                m.titles(),
            )
        } ?: emptyList()
        // For example, an option at index 2 with a null value and the title "Yes" becomes
        // SelectOption("2", "Yes", titles). A null options list yields an empty list.
        view.setItems(list)
        // The selected value from the view is passed straight on. Selections made while hasError
        // is false reach no listener from here.
        view.setOnSelectionChanged { selectedValue ->
            if (FormItemViewHelper.hasError(view, item)) {
                formListener?.onItemTextCleared(item, selectedValue)
            }
        }
    }
}
