/*
 * Fills a multiselect field view with options built from the response item's attachments. Each
 * selection change is reported to the listener with the values that FormItemViewHelper reads back
 * from the view.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemCallback
import com.ixrevan.sns.core.presentation.form.FormItemValueProvider
import com.ixrevan.sns.core.presentation.form.FormItemViewHelper
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.ApplicantDataModels

internal class MultiselectFieldViewHolder(view: SNSApplicantDataMutilselectFieldView, private val listener: FormItemCallback?, formHelper: FormItemValueProvider) :
    BaseFieldViewHolder(view, listener, formHelper) {

    override fun bindFieldView(view: SNSApplicantDataBaseFieldView, item: FormItem, position: Int) {
        bindMultiselectField(view as SNSApplicantDataMutilselectFieldView, item as FormItem.MultiselectFormItem, position)
    }

    fun bindMultiselectField(view: SNSApplicantDataMutilselectFieldView, item: FormItem.MultiselectFormItem, position: Int) {
        // A missing attachment title or value falls back to the option's index as text; for
        // example, the third attachment with a null title is shown as "2". Null attachments give
        // an empty option list.
        val items = item.responseItem.attachments?.mapIndexed { index, value ->
            ApplicantDataModels.SelectFieldModel.SelectOptions.SelectOption(value.title ?: "$index", value.value ?: "$index", value.selected)
        } ?: emptyList()
        view.setItems(items)
        view.setOnSelectionChanged {
            listener?.onItemListChanged(item, FormItemViewHelper.getValues(view, item))
        }
        view.setGrouped(item.grouped)
    }
}
