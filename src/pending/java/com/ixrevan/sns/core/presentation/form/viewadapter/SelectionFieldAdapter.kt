/*
 * Binds a selection form item. It maps the model's options to select options, hands them to the
 * view, and reports every selection to the form listener. Unlike the radio group, it does not
 * check for an error first, and it reads the value back from the view instead of taking it from
 * the callback.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemCallback
import com.ixrevan.sns.core.presentation.form.FormItemValueProvider
import com.ixrevan.sns.core.presentation.form.FormItemViewHelper
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.ApplicantDataModels.Field.Select.SelectOption

internal class SelectionFieldAdapter(
    view: SNSApplicantDataSelectionFieldView,
    private val formListener: FormItemCallback?,
    valueProvider: FormItemValueProvider,
) : BaseFieldViewHolder(view, formListener, valueProvider) {

    override fun bindFieldView(view: SNSApplicantDataBaseFieldView, item: FormItem, position: Int) {
        // The casts are unchecked: any other view or item subtype throws ClassCastException.
        bindSelectionField(view as SNSApplicantDataSelectionFieldView, item as FormItem.SelectionItem, position)
    }

    internal fun bindSelectionField(
        view: SNSApplicantDataSelectionFieldView,
        item: FormItem.SelectionItem,
        position: Int
    ) {
        // Options without a value or title fall back to their index
        val list = item.model().options()?.mapIndexed { index, m ->
            SelectOption(
                m.value() ?: index.toString(),
                m.title() ?: index.toString(),
                m.titles()
            )
        } ?: emptyList()
        // A null options list gives the view an empty list. An option at index 0 with a null value
        // and the title "B" becomes SelectOption("0", "B", titles).
        view.setItems(list)
        // The value sent is read through FormItemViewHelper.getValue after the selection, so it
        // reflects what the view now holds.
        view.setOnSelectedCallback {
            formListener?.onItemTextCleared(item, FormItemViewHelper.getValue(view, item))
        }
    }
}
