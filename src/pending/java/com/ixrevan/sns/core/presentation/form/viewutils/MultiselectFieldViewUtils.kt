/*
 * Maps stored option values of a multiselect item to SelectOption objects on the view, in the
 * order of the values. Values with no matching option are dropped, and a null option value or
 * title becomes an empty string. A null view, option list or value list leaves the selection
 * untouched.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataMutilselectFieldView
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.ApplicantDataModels.SelectFieldModel.SelectOptions.SelectOption

internal fun SNSApplicantDataMutilselectFieldView?.applySelectedItems(item: FormItem.MultiselectFormItem, values: List<String>?) {
    val options = item.field.options
    if (options != null && values != null && this != null) {
        this.selectedItems = values.mapNotNull { value ->
            options.firstOrNull { option -> value == option.value }?.let { option ->
                SelectOption(option.value ?: "", option.title ?: "", option.description)
            }
        }
    }
}
