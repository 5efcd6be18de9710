/*
 * Base for every holder the adapter creates. bind first lets the subclass fill its type-specific
 * view through bindFieldView, then bindCommonFields applies what all fields share: label, example,
 * hint, enabled state, error, icon, click callbacks and input filters. Events go to the
 * FormItemCallback given at construction, which may be null.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter

import com.ixrevan.sns.core.presentation.base.adapter.BaseAdapterHolder
import com.ixrevan.sns.core.presentation.form.FormItemCallback
import com.ixrevan.sns.core.presentation.form.FormItemValueProvider
import com.ixrevan.sns.core.presentation.form.FormItemViewHelper
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView
import com.ixrevan.sns.internal.core.common.AppInfo
import com.ixrevan.sns.internal.core.common.bind
import com.ixrevan.sns.internal.core.common.toSpanned
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.util.InputValidator2
import com.ixrevan.sns.internal.features.data.model.common.FieldRestriction

internal abstract class BaseFieldViewHolder(val fieldView: SNSApplicantDataBaseFieldView, private val listener: FormItemCallback?, protected val formHelper: FormItemValueProvider) :
    BaseAdapterHolder(fieldView) {

    open fun onRecycled() {
    }

    /**
     * Casts to FormItem, so any other item type throws ClassCastException.
     */
    override fun bind(item: Any, position: Int) = bind(item as FormItem, position)

    fun bind(item: FormItem, position: Int) {
        bindFieldView(fieldView, item, position)
        bindCommonFields(fieldView, item)
    }

    open fun bindCommonFields(view: SNSApplicantDataBaseFieldView, item: FormItem) {
        val context = view.context
        val responseItem = item.responseItem

        // A null label becomes an empty string. Otherwise it is turned into spanned text and bound
        // with the item's link color.
        val label = responseItem.label?.toSpanned(context)?.bind(context, item.linkColor) ?: ""

        view.setLabel(label)
        view.setExample(responseItem.example?.toSpanned(context))
        view.setEnabled(item.enabled)
        view.setHint(responseItem.hint)
        // Link taps are reported through onItemTextChanged, with the callback's argument passed as
        // the text.
        view.setOnLinkClicked { listener?.onItemTextChanged(item, it) }
        FormItemViewHelper.bindView(view, item, formHelper)
        fieldView.setError(item.error)

        item.icon?.let {
            view.setTitleIcon(AppInfo.iconHandler.onResolveIcon(view.context, it))
        }

        // The title click callback reports this item only when hasTitleClick is true; otherwise
        // it is replaced with one that does nothing.
        if (item.hasTitleClick) {
            view.setOnTitleClickCallback {
                listener?.onItemChanged(item)
            }
        } else {
            view.setOnTitleClickCallback { }
        }

        // do not apply input filters if dropdown provided
        if (!(item is FormItem.TextItem && item.suggestions?.isNotEmpty() == true)) {
            // If FieldRestriction.parse returns null for the raw restriction, the edit text is
            // left without a filter.
            responseItem.restriction?.let { rawRestrictions ->
                val restrictions = FieldRestriction.parse(rawRestrictions)
                if (restrictions != null) {
                    InputValidator2.applyInputFilter(restrictions, view.editText)
                }
            }
        }
    }

    abstract fun bindFieldView(view: SNSApplicantDataBaseFieldView, item: FormItem, position: Int)
}
