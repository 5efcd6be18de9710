/*
 * Selects the first radio item whose value equals the given one, and sets the selection to null
 * when none matches.
 */
package com.ixrevan.sns.core.presentation.form.viewutils

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataRadioGroupView

internal fun SNSApplicantDataRadioGroupView.applyRadioSelection(value: String?) {
    val itemValue = this.items.firstOrNull { option ->
        option.value == value
    }
    this.selectedItem = itemValue
}
