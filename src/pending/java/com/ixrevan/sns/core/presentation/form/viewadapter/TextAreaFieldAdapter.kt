/*
 * Binds a multi-line text form item by registering one text-change callback that reports each edit
 * to the form listener.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.form.FormItemCallback
import com.ixrevan.sns.core.presentation.form.FormItemValueProvider
import com.ixrevan.sns.core.presentation.form.FormItemViewHelper
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataTextAreaFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

internal class TextAreaFieldAdapter(
    view: SNSApplicantDataTextAreaFieldView,
    private val formListener: FormItemCallback?,
    valueProvider: FormItemValueProvider
) : BaseFieldViewHolder(view, formListener, valueProvider) {

    override fun bindFieldView(view: SNSApplicantDataBaseFieldView, item: FormItem, position: Int) {
        // The casts are unchecked: any other view or item subtype throws ClassCastException.
        bindTextAreaField(view as SNSApplicantDataTextAreaFieldView, item as FormItem.TextAreaItem, position)
    }

    internal fun bindTextAreaField(view: SNSApplicantDataTextAreaFieldView, item: FormItem.TextAreaItem, position: Int) {
        view.setTextChangedCallback {
            // editText may be null. Null or empty text skips onItemCleared, so only the value
            // report below is sent.
            val editable = view.editText?.text
            if (editable != null && editable.isNotEmpty()) {
                formListener?.onItemCleared(item)
            }
            // Runs on every change, including when the text is empty, with the value read back
            // through FormItemViewHelper.
            formListener?.onItemTextCleared(item, FormItemViewHelper.getValue(view, item))
        }
    }
}
