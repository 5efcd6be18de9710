/*
 * Selects the first option whose value equals the given one; with no match, the raw value, or an
 * empty string for null, is assigned to value instead.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionFieldView

internal fun SNSApplicantDataSelectionFieldView.applySelection(value: String?) {
    this.items.firstOrNull { selectOption ->
        selectOption.value == value
    }?.let {
        this.selectedItem = it
    } ?: run { this.value = value ?: "" }
}
